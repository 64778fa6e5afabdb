/*
 * Receives each time picked on the wake-up wheel and keeps it on the activity as an HH:MM string,
 * which the Next listener later converts and saves.
 */
package app.setup;

import app.helpers.CommonHelpers;

import com.example.TMA.startUp.WakeUpTimeActivity;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import java.util.Date;

public class WakeUpPickedListener implements SingleDateAndTimePicker.a_2 {

    public final WakeUpTimeActivity activity;

    public WakeUpPickedListener(WakeUpTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String displayed, Date date) {

        int hour = date.getHours();
        int min = date.getMinutes();

        // Midnight is kept as hour 24
        if (hour == 0) {
            // For example, 00:40 becomes "24:40", while 06:30 stays "06:30"; %02d pads single
            // digits, so 6:05 becomes "06:05".
            hour = 24;
        }
        activity.wakeUpTime = String.format("%02d", hour) + ":" + String.format("%02d", min);
        CommonHelpers.newBuilder("Selected wake up time is- ").append(activity.wakeUpTime).toString();
    }
}
