/*
 * Closes the given dialog, stores -1 as app_open_count and opens the rating page through
 * AdIdConfig.rateApp, all inside one try block.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.example.TMA.MainActivity;

import app.util.AdIdConfig;
import app.util.AppUtils;

/**
 * Rate us listener: dismisses the dialog, turns off future prompts and opens the rating page.
 */
public class RateUsDismissListener implements View.OnClickListener {

    public final MainActivity activity;
    public final Dialog dialog;

    public RateUsDismissListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A failure skips the later steps without notice.
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
            // RateUsPromptRunnable returns early on -1, so the rate prompt does not show again.
            AppUtils.setIntPref(activity.context, "app_open_count", -1);
            AdIdConfig.rateApp(activity.activity);
        } catch (Exception ignored) {
        }
    }
}
