/*
 * Runs after the interstitial MainMenuClickListener shows for the history entry, opening the held
 * intent through that listener's activity.
 */
package app.ui;

import android.content.Intent;

/**
 * Deferred action that opens the HistoryActivity with request code 109.
 */
public class HistoryLaunchCallback implements AdActivity.Callback {

    public final MainMenuClickListener owner;
    public final Intent intent;

    public HistoryLaunchCallback(MainMenuClickListener owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public void onComplete() {
        // Uses 109, the same code as the offline path.
        owner.activity.startActivityForResult(intent, 109);
    }
}
