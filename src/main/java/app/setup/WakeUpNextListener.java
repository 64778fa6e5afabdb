/*
 * Converts the picked HH:MM wake-up string to millis with AppUtils.timeToMillis, saves it as
 * WAKE_UP_TIME, and opens the bed-time screen, whose Next check reads this value back.
 */
package app.setup;

import android.content.Intent;
import android.view.View;

import app.util.AppUtils;

import com.example.TMA.startUp.BedTimeActivity;
import com.example.TMA.startUp.WakeUpTimeActivity;

public class WakeUpNextListener implements View.OnClickListener {

    public final WakeUpTimeActivity activity;

    public WakeUpNextListener(WakeUpTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppUtils.setLongPref(activity.context, "WAKE_UP_TIME", AppUtils.timeToMillis(activity.wakeUpTime));
        activity.startActivity(new Intent(activity.context, BedTimeActivity.class));
    }
}
