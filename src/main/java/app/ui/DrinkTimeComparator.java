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
     * @param drinkModel  the first parameter
     * @param drinkModel1 the second parameter
     * @return the int
     */
    @Override
    public int compare(Object drinkModel, Object drinkModel1) {
        // Sorts newest first.
        return Long.compare(((DrinkModel) drinkModel1).drinkTime, ((DrinkModel) drinkModel).drinkTime);
    }

}
