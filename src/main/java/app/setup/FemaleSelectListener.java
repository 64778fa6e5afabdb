/*
 * Marks the gender as Female and swaps both images so that only the female icon shows the selected
 * style; GenderNextListener saves this value later.
 */
package app.setup;

import android.view.View;

import com.example.TMA.startUp.GenderActivity;
import com.tma.water.tracker.reminder.R;

public class FemaleSelectListener implements View.OnClickListener {

    public final GenderActivity activity;

    public FemaleSelectListener(GenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        activity.gender = "Female";
        activity.maleImage.setImageResource(R.drawable.ic_male);
        activity.femaleImage.setImageResource(R.drawable.ic_female_select);
    }
}
