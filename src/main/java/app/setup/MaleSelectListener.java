/*
 * Marks the gender as Male and swaps both images so that only the male icon shows the selected
 * style; GenderNextListener saves this value later.
 */
package app.setup;

import android.view.View;

import com.example.TMA.startUp.GenderActivity;
import com.tma.water.tracker.reminder.R;

public class MaleSelectListener implements View.OnClickListener {

    public final GenderActivity activity;

    public MaleSelectListener(GenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        activity.gender = "Male";
        activity.maleImage.setImageResource(R.drawable.ic_male_select);
        activity.femaleImage.setImageResource(R.drawable.ic_female);
    }
}
