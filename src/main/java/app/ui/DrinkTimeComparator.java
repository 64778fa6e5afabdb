package app.ui;

import com.example.TMA.DrinkWaterActivity;
import com.example.TMA.object.DrinkModel;

import java.util.Comparator;

public class DrinkTimeComparator implements Comparator {
    public DrinkTimeComparator(DrinkWaterActivity drinkWaterActivity) {

    }

    /**
     * Compare drink time.
     *
     * @param first  the first parameter
     * @param second the second parameter
     * @return the int
     */
    @Override
    public int compare(Object first, Object second) {
        // Sorts newest first.
        return Long.compare(((DrinkModel) second).drinkTime, ((DrinkModel) first).drinkTime);
    }

}
