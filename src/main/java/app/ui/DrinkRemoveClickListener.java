/*
 * Deletes the drink at a fixed position through the activity's removeDrink, after advancing the ad
 * counters and rotating the banner. The dialog is dismissed only after the removal returns. If
 * anything throws, the exception is swallowed and the dialog stays open.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.example.TMA.DrinkWaterActivity;

public class DrinkRemoveClickListener implements View.OnClickListener {
    public final DrinkWaterActivity activity;
    public final int position;
    public final Dialog dialog;

    public DrinkRemoveClickListener(DrinkWaterActivity activity, int position, Dialog dialog) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.advanceAdCounters();
            activity.rotateBanner();
            activity.removeDrink(position);
            dialog.dismiss();
        } catch (Exception e) {
        }
    }
}
