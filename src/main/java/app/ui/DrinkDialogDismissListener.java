package app.ui;

import android.app.Dialog;
import android.view.View;

import com.example.TMA.DrinkWaterActivity;

public class DrinkDialogDismissListener implements View.OnClickListener {

    public final DrinkWaterActivity activity;
    public final Dialog dialog;

    /**
     * Instantiates a new Drink dialog dismiss listener.
     *
     * @param drinkWaterActivity the drink water activity
     * @param dialog             the dialog
     */
    public DrinkDialogDismissListener(DrinkWaterActivity drinkWaterActivity, Dialog dialog) {
        this.activity = drinkWaterActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Exceptions from either dialog action are swallowed, and in that case the dialog stays
        // open.
        try {
            activity.advanceAdCounters();
            activity.rotateBanner();
            dialog.dismiss();
        } catch (Exception e) {
        }
    }
}
