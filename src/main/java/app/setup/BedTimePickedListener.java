/*
 * Receives each time picked on the bed-time wheel and keeps it on the activity as an HH:MM string,
 * which the Next listener later converts and saves.
 */
package app.setup;

import app.helpers.CommonHelpers;

import com.example.TMA.startUp.BedTimeActivity;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import java.util.Date;

public class BedTimePickedListener implements SingleDateAndTimePicker.a_2 {

    public final BedTimeActivity activity;

    public BedTimePickedListener(BedTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String displayed, Date date) {

        int hour = date.getHours();
        int min = date.getMinutes();

        // Midnight is kept as hour 24
        if (hour == 0) {
            // For example, 00:05 becomes "24:05", while 23:30 stays "23:30"; %02d pads single
            // digits, so 7:05 becomes "07:05".
            hour = 24;
        }
        activity.bedTime = String.format("%02d", hour) + ":" + String.format("%02d", min);
        CommonHelpers.newBuilder("Selected bad time is- ").append(activity.bedTime).toString();
    }
}
