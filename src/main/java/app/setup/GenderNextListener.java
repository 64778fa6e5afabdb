/*
 * Saves the activity's gender under the GENDER pref and opens the wake-up time screen. The saved
 * value is whatever the male or female listener last set, or the activity's starting value if
 * neither was tapped.
 */
package app.setup;

import android.content.Intent;
import android.view.View;

import app.util.AppUtils;

import com.example.TMA.startUp.GenderActivity;
import com.example.TMA.startUp.WakeUpTimeActivity;

public class GenderNextListener implements View.OnClickListener {

    public final GenderActivity activity;

    public GenderNextListener(GenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppUtils.setStringPref(activity.context, "GENDER", activity.gender);
        activity.startActivity(new Intent(activity.context, WakeUpTimeActivity.class));
    }
}
