package app.ui;

import android.content.Intent;

/**
 * Deferred action that opens the DrinkWaterActivity with request code 1012.
 */
public class DrinkWaterLaunchCallback implements InterstitialHelper.DeferredAction {

    public final MainMenuClickListener owner;
    public final Intent intent;

    public DrinkWaterLaunchCallback(MainMenuClickListener owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public void perform() {
        // 1012 is the request code the activity result handler will see.
        owner.activity.startActivityForResult(intent, 1012);
    }
}
