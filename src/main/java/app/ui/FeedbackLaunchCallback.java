/*
 * Deferred step that starts the held intent for a result from the held MainActivity once
 * onComplete is called.
 */
package app.ui;

import android.content.Intent;

import com.example.TMA.MainActivity;

/**
 * Deferred action that starts the given intent with request code 108.
 */
public class FeedbackLaunchCallback implements AdActivity.Callback {

    public final MainActivity activity;
    public final Intent intent;

    public FeedbackLaunchCallback(MainActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onComplete() {
        // Results for this launch come back under code 108.
        activity.startActivityForResult(intent, 108);
    }
}
