/*
 * Writes the switch's checked state straight into the FURTHER_REMINDER boolean preference on each
 * change. There is no confirm step and no ad-counter update.
 */
package app.ui;

import android.widget.CompoundButton;

import app.util.AppUtils;
import com.example.TMA.SettingActivity;

public class ReminderSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public ReminderSwitchListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppUtils.setBooleanPref(activity.context, "FURTHER_REMINDER", isChecked);
    }
}
