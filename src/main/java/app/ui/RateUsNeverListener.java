/*
 * Same steps as RateUsDismissListener: dismiss the dialog if present, set app_open_count to -1,
 * then open the rating page.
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
public class RateUsNeverListener implements View.OnClickListener {

    public final MainActivity activity;
    public final Dialog dialog;

    public RateUsNeverListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // An exception at any step silently skips the steps after it.
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
            // -1 is the value RateUsPromptRunnable checks to stop prompting.
            AppUtils.setIntPref(activity.context, "app_open_count", -1);
            AdIdConfig.rateApp(activity.activity);
        } catch (Exception ignored) {
        }
    }
}
