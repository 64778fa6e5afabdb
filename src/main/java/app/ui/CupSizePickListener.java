/*
 * Handles a tap in the cup-size list dialog. First it advances the ad counters, rotates the banner
 * and closes the dialog. A regular size is then saved as the selected cup, the stored drink model
 * is cleared, the drink alarm is rescheduled and the drink list is refreshed. The last position
 * opens the custom cup dialog instead.
 */
package app.ui;

import android.app.Dialog;

import app.adapter.CupSizeAdapter;
import app.util.AppUtils;
import com.example.TMA.DrinkWaterActivity;
import com.example.TMA.object.CupSizeModel;

import java.util.ArrayList;

public class CupSizePickListener implements CupSizeAdapter.CupSizeListener {
    public final DrinkWaterActivity activity;
    public final Dialog dialog;
    public final ArrayList cupSizes;

    public CupSizePickListener(DrinkWaterActivity activity, Dialog dialog, ArrayList cupSizes) {
        this.activity = activity;
        this.dialog = dialog;
        this.cupSizes = cupSizes;
    }

    @Override
    public void onCupSelected(int position) {
        this.activity.advanceAdCounters();
        this.activity.rotateBanner();
        this.dialog.dismiss();
        // Relies on the custom option always being the last list element.
        if (position != this.cupSizes.size() - 1) {
            // The cast expects every element of the raw list to be a CupSizeModel; passing null
            // below clears the stored drink model.
            AppUtils.saveSelectedCupSize(this.activity.context, (CupSizeModel) this.cupSizes.get(position));
            AppUtils.saveDrinkModel(this.activity.context, null);
            AppUtils.rescheduleDrinkAlarm(this.activity.context);
            this.activity.refreshDrinks();
            return;
        }
        this.activity.showCustomCupDialog();
    }
}
