/*
 * Sets activity.intakeGoal by parsing values[newVal - 1], so the picker counts from 1: a newVal of
 * 1 reads values[0]. SettingConfirmClickListener stores the goal when the goal type is confirmed.
 */
package app.ui;

import com.example.TMA.SettingActivity;
import com.example.TMA.numberpicker.NumberPicker;

public class IntakeGoalPickerListener implements NumberPicker.OnValueChangeListener {
    public final SettingActivity activity;
    public final String[] values;

    public IntakeGoalPickerListener(SettingActivity activity, String[] values) {
        this.activity = activity;
        this.values = values;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        this.activity.intakeGoal = Float.parseFloat(this.values[newVal - 1]);
    }
}
