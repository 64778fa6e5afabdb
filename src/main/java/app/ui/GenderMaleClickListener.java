/*
 * Marks Male in the settings gender dialog. It advances the ad counters, rotates the banner and
 * writes "Male" into the first slot of the shared values array. It also swaps the two icons so
 * that only the male icon is shown selected. No preference is written here. Whoever shares the
 * array reads the choice, and any exception is swallowed.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import com.example.TMA.SettingActivity;
import com.tma.water.tracker.reminder.R;

public class GenderMaleClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final String[] values;
    public final ImageView maleIcon;
    public final ImageView femaleIcon;

    public GenderMaleClickListener(SettingActivity activity, String[] values, ImageView maleIcon, ImageView femaleIcon) {
        this.activity = activity;
        this.values = values;
        this.maleIcon = maleIcon;
        this.femaleIcon = femaleIcon;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.advanceAdCounters();
            activity.rotateBanner();
            this.values[0] = "Male";
            this.maleIcon.setImageResource(R.drawable.ic_male_select);
            this.femaleIcon.setImageResource(R.drawable.ic_female);
        } catch (Exception e) {
        }
    }
}
