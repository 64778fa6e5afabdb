/*
 * Handles the Next tap on the bed-time screen. It saves the picked bed time, then reads it back
 * with the WAKE_UP_TIME pref that the wake-up screen's Next listener stored. The intake-goal
 * screen opens only when bed time is at least eight hours after wake-up time; otherwise a short
 * toast is shown.
 */
package app.setup;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.helpers.CommonHelpers;
import app.util.AppUtils;

import com.example.TMA.startUp.BedTimeActivity;
import com.example.TMA.startUp.IntakeGoalActivity;

import java.util.Calendar;
import java.util.Date;

public class BedTimeNextListener implements View.OnClickListener {

    public final BedTimeActivity activity;

    public BedTimeNextListener(BedTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Store bed time
        AppUtils.setLongPref(activity.context, "BED_TIME", AppUtils.timeToMillis(activity.bedTime));

        // Bed time has to be at least 8 hours after the wake up time
        Calendar c = Calendar.getInstance();
        // A missing wake-up time reads as 0, so the threshold becomes 0 plus eight hours.
        c.setTimeInMillis(AppUtils.getLongPref(activity.context, "WAKE_UP_TIME", 0L));
        c.add(Calendar.HOUR_OF_DAY, 8);

        Date wakeUpPlus8 = new Date();
        wakeUpPlus8.setTime(c.getTimeInMillis());

        Date bedTime = new Date();
        // The bed time is read back from the pref written above, so it stays saved even when the
        // check below rejects it.
        bedTime.setTime(AppUtils.getLongPref(activity.context, "BED_TIME", 0L));

        // If our wakeUpPlus8 is equal to or before bedtime then we'll continue to the next screen
        if (wakeUpPlus8.getTime() <= bedTime.getTime()) {

            CommonHelpers.newBuilder("Wakeup time- ").append(AppUtils.formatTime24(AppUtils.getLongPref(activity.context, "WAKE_UP_TIME", 0L))).toString();
            CommonHelpers.newBuilder("bed time- ").append(AppUtils.formatTime24(AppUtils.getLongPref(activity.context, "BED_TIME", 0L))).toString();
            // With wake-up stored as W, a bed time of W plus 9 hours passes and W plus 7 hours
            // fails; exactly W plus 8 hours passes because the test is <=.
            activity.startActivity(new Intent(activity.context, IntakeGoalActivity.class));
        } else {

            // No screen is started or finished here, so the user stays on the picker and can
            // choose again.
            Toast toast = Toast.makeText(activity.activity, "It is necessary to wake up at least 8 hours.", Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
