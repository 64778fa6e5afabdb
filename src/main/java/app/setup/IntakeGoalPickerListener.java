/*
 * Maps the picker's new position to a goal. The picker is 1-based and values is 0-based, so newVal
 * 3 reads values[2]. The string is parsed to a float and kept on the activity until done is
 * tapped.
 */
package app.setup;

import com.example.TMA.numberpicker.NumberPicker;
import com.example.TMA.startUp.IntakeGoalActivity;

public class IntakeGoalPickerListener implements NumberPicker.OnValueChangeListener {

    public final IntakeGoalActivity activity;
    public final String[]           values;


    public IntakeGoalPickerListener(IntakeGoalActivity activity, String[] values) {
        this.activity = activity;
        this.values = values;
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        activity.intakeGoal = Float.parseFloat(values[newVal - 1]);
    }
}
