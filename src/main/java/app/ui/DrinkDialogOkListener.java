package app.ui;

import android.app.Dialog;
import android.view.View;

import com.example.TMA.DrinkWaterActivity;

/**
 * Plain OK button for the drink dialog: it advances the ad counters, rotates the banner and closes the dialog without
 * saving anything.
 */
public class DrinkDialogOkListener implements View.OnClickListener {
    public final DrinkWaterActivity activity;
    public final Dialog dialog;

    public DrinkDialogOkListener(DrinkWaterActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Any exception from the ad counters, the banner or dismiss is swallowed, so the click never
        // crashes.
        try {
            activity.advanceAdCounters();
            activity.rotateBanner();
            dialog.dismiss();
        } catch (Exception e) {
        }
    }
}
