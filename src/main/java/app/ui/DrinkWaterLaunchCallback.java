/*
 * Runs after the interstitial that MainMenuClickListener starts, opening the held intent for a
 * result through that listener's activity.
 */
package app.ui;

import android.content.Intent;

/**
 * Deferred action that opens the DrinkWaterActivity with request code 1012.
 */
public class DrinkWaterLaunchCallback implements AdActivity.Callback {

    public final MainMenuClickListener owner;
    public final Intent intent;

    public DrinkWaterLaunchCallback(MainMenuClickListener owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public void onComplete() {
        // Code 1012 matches the direct launch used when offline.
        owner.activity.startActivityForResult(intent, 1012);
    }
}
