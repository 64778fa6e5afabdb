package app.ui;

import android.app.Dialog;
import android.view.View;

import com.example.TMA.DrinkWaterActivity;

/**
 * Cancel advances the ad counters, rotates the banner and closes the dialog; nothing is saved.
 */
public class DrinkDialogCancelListener implements View.OnClickListener {
    public final DrinkWaterActivity activity;
    public final Dialog dialog;

    public DrinkDialogCancelListener(DrinkWaterActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Exceptions are swallowed so the dialog can never crash the activity.
        try {
            activity.advanceAdCounters();
            activity.rotateBanner();
            dialog.dismiss();
        } catch (Exception e) {
        }
    }
}
