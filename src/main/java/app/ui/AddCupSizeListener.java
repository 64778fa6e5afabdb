/*
 * Handles the confirm button of the custom cup size dialog. It first advances the activity's ad
 * counters and banner, then checks the entered number and either saves it as a new deletable cup
 * size or reports a duplicate. A valid entry closes this dialog and reopens the cup size dialog,
 * and any exception is passed to the error reporter instead of being thrown.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.util.AppUtils;

import base.errors.report.util.ErrorReporter;

import com.example.TMA.DrinkWaterActivity;
import com.example.TMA.object.CupSizeModel;
import com.tma.water.tracker.reminder.R;

import java.util.ArrayList;

/*
 * Adds the entered custom cup size to the saved cup sizes.
 */
public class AddCupSizeListener implements View.OnClickListener {

    public final DrinkWaterActivity activity;
    public final EditText editText;
    public final Dialog dialog;

    /**
     * Instantiates a new Add cup size listener.
     *
     * @param drinkWaterActivity the drink water activity
     * @param editText           the edit text
     * @param dialog             the dialog
     */
    public AddCupSizeListener(DrinkWaterActivity drinkWaterActivity, EditText editText, Dialog dialog) {
        this.activity = drinkWaterActivity;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        try {
            activity.advanceAdCounters();
            activity.rotateBanner();

            // Blank input, or a value below 1 such as 0.5, only shows a message and leaves the
            // dialog open for another try.
            if (!AppUtils.isNotBlank(editText.getText().toString())) {
                Toast.makeText(activity.context, activity.context.getString(R.string.msg_cup_size), Toast.LENGTH_SHORT).show();
            } else if (Float.parseFloat(editText.getText().toString()) < 1) {
                Toast.makeText(activity.context, activity.context.getString(R.string.msg_more_then_zero), Toast.LENGTH_SHORT).show();
            } else {
                ArrayList<CupSizeModel> sizes = AppUtils.getCupSizes(activity.context);
                // The entered value is compared as a float with every saved size, so 250 matches
                // an existing 250 cup.
                boolean isExists = false;
                for (CupSizeModel size : sizes) {
                    if (size.cupSize == Float.parseFloat(editText.getText().toString())) {
                        isExists = true;
                    }
                }
                CupSizeModel model = new CupSizeModel();
                model.cupSize = Integer.parseInt(editText.getText().toString());
                // The name is the entered text plus the UNIT preference, which falls back to the
                // fl_oz string.
                model.cupName = editText.getText().toString() + " " + AppUtils.getStringPref(activity.context, "UNIT", activity.context.getString(R.string.fl_oz));
                model.image = R.drawable.ic_custom;
                model.isDelete = true;
                sizes.add(model);
                // Only a new size is saved. For a duplicate, the list holding the added entry is
                // dropped, but the dialogs are switched either way.
                if (isExists) {
                    Toast.makeText(activity.context, "Cup size is already exist.", Toast.LENGTH_SHORT).show();
                } else {
                    AppUtils.saveCupSizes(activity.context, sizes);
                }
                AppUtils.hideKeyboard(activity.getActivity(), editText);
                dialog.dismiss();
                activity.showCupSizeDialog();
            }
        } catch (Exception e) {
            ErrorReporter.report(activity.context, activity.logTag, e);
        }
    }
}
