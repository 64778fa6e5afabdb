package app.ui;

import android.app.Dialog;
import android.view.View;

import com.example.TMA.DrinkWaterActivity;

/**
 * Close button for drink dialogs: it advances the ad counters, rotates the banner and dismisses, saving nothing.
 */
public class DialogCloseClickListener implements View.OnClickListener {
    public final DrinkWaterActivity activity;
    public final Dialog dialog;

    public DialogCloseClickListener(DrinkWaterActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Exceptions are swallowed so closing the dialog never crashes the activity.
        try {
            activity.advanceAdCounters();
            activity.rotateBanner();
            dialog.dismiss();
        } catch (Exception e) {
        }
    }
}
