/*
 * Confirms an edited drink. After the ad counters advance, the banner rotates and the dialog
 * closes, it replaces the entry at the stored position with the edited model. It then saves the
 * whole list through the database helper and refreshes the view.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.example.TMA.DrinkWaterActivity;
import com.example.TMA.object.DrinkModel;

public class DrinkCupConfirmListener implements View.OnClickListener {
    public final DrinkWaterActivity activity;
    public final Dialog dialog;
    public final int position;
    public final DrinkModel model;

    public DrinkCupConfirmListener(DrinkWaterActivity activity, Dialog dialog, int position, DrinkModel model) {
        this.activity = activity;
        this.dialog = dialog;
        this.position = position;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.advanceAdCounters();
            activity.rotateBanner();
            dialog.dismiss();
            // An out-of-range position throws before the list changes; the exception is swallowed
            // and the dialog is already closed.
            activity.drinkList.set(position, model);
            activity.dbHelper.saveDrinks(activity.drinkList);
            activity.refreshDrinks();
        } catch (Exception e) {
        }
    }
}
