package app.ui;

import com.example.TMA.MainActivity;

import app.util.AppUtils;

/**
 * Runnable that shows the rate dialog once the app open count reaches rate_us_count.
 * An app open count of -1 means the prompt is turned off.
 */
public class RateUsPromptRunnable implements Runnable {

    public final MainActivity activity;

    public RateUsPromptRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // -1 is the value the rate listeners store to switch the prompt off for good.
        if (AppUtils.getIntPref(activity.context, "app_open_count", 0) == -1) {
            return;
        }
        // When rate_us_count is not stored it defaults to 0, so any non-negative open count is
        // enough to show the prompt.
        if (AppUtils.isNetworkAvailable(activity.context)
                && AppUtils.getIntPref(activity.context, "app_open_count", 0)
                >= AppUtils.getIntPref(activity.context, "rate_us_count", 0)) {
            activity.showRateDialog();
        }
    }
}
