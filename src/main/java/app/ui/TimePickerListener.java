/*
 * Formats the picked time as zero-padded HH:mm into values[0]. Hour 0 is written as 24, so 00:05
 * becomes "24:05" while 13:07 stays "13:07".
 */
package app.ui;

import com.example.TMA.SettingActivity;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import java.util.Date;

public class TimePickerListener implements SingleDateAndTimePicker.a_2 {
    public final SettingActivity activity;
    public final String[] values;

    public TimePickerListener(SettingActivity activity, String[] values) {
        this.activity = activity;
        this.values = values;
    }

    @Override
    public void a(String displayed, Date date) {
        int hour = date.getHours();
        int min = date.getMinutes();
        if (hour == 0) {
            hour = 24;
        }
        this.values[0] = String.format("%02d", hour) + ":" + String.format("%02d", min);
    }
}
