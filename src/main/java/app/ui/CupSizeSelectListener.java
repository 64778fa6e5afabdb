/*
 * Updates an edit-drink dialog when a cup size is picked. It sets a large icon for the chosen cup,
 * writes the size and unit into the text view, and copies the size and name into the DrinkModel
 * being edited. The chosen CupSizeModel is fetched from the raw list by position and identified by
 * comparing its name with string resources. The match therefore follows whatever text those
 * resources hold for the current locale.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.CupSizeAdapter;
import app.util.AppUtils;
import com.example.TMA.DrinkWaterActivity;
import com.example.TMA.object.CupSizeModel;
import com.example.TMA.object.DrinkModel;
import com.tma.water.tracker.reminder.R;

import java.util.ArrayList;

public class CupSizeSelectListener implements CupSizeAdapter.CupSizeListener {
    public final DrinkWaterActivity activity;
    public final ArrayList cupSizes;
    public final ImageView iconView;
    public final TextView sizeText;
    public final DrinkModel model;

    public CupSizeSelectListener(DrinkWaterActivity activity, ArrayList cupSizes, ImageView iconView, TextView sizeText, DrinkModel model) {
        this.activity = activity;
        this.cupSizes = cupSizes;
        this.iconView = iconView;
        this.sizeText = sizeText;
        this.model = model;
    }

    @Override
    public void onCupSelected(int position) {
        // Each branch accepts either of two string resources, for example cup_100 or cup_3, and
        // shows the same icon for both. The list element is cast and read again for every
        // comparison.
        if (((CupSizeModel) this.cupSizes.get(position)).cupName.equals(this.activity.getString(R.string.cup_100)) || ((CupSizeModel) this.cupSizes.get(position)).cupName.equals(this.activity.getString(R.string.cup_3))) {
            this.iconView.setImageResource(R.drawable.ic_big_100_ml);
        } else if (((CupSizeModel) this.cupSizes.get(position)).cupName.equals(this.activity.getString(R.string.cup_200)) || ((CupSizeModel) this.cupSizes.get(position)).cupName.equals(this.activity.getString(R.string.cup_6))) {
            this.iconView.setImageResource(R.drawable.ic_big_200_ml);
        } else if (((CupSizeModel) this.cupSizes.get(position)).cupName.equals(this.activity.getString(R.string.cup_300)) || ((CupSizeModel) this.cupSizes.get(position)).cupName.equals(this.activity.getString(R.string.cup_9))) {
            this.iconView.setImageResource(R.drawable.ic_big_300_ml);
        } else if (((CupSizeModel) this.cupSizes.get(position)).cupName.equals(this.activity.getString(R.string.cup_400)) || ((CupSizeModel) this.cupSizes.get(position)).cupName.equals(this.activity.getString(R.string.cup_12))) {
            this.iconView.setImageResource(R.drawable.ic_big_400_ml);
        } else if (((CupSizeModel) this.cupSizes.get(position)).cupName.equals(this.activity.getString(R.string.cup_500)) || ((CupSizeModel) this.cupSizes.get(position)).cupName.equals(this.activity.getString(R.string.cup_15))) {
            this.iconView.setImageResource(R.drawable.ic_big_500_ml);
        } else {
            // Any name that matches none of the ten resources gets the custom icon, and so does a
            // custom size.
            this.iconView.setImageResource(R.drawable.ic_big_custom);
        }
        // The unit defaults to "ml" when no UNIT preference is stored. It is refreshed before the
        // text is set, so the label shows the stored unit.
        this.model.sizeUnit = AppUtils.getStringPref(this.activity.context, "UNIT", "ml");
        // The label is plain concatenation with no space between size and unit: a cupSize of 250
        // with unit ml shows 250ml.
        this.sizeText.setText(((CupSizeModel) this.cupSizes.get(position)).cupSize + this.model.sizeUnit);
        // The model is changed in place, so any code holding this DrinkModel sees the new size and
        // name at once, before anything is saved.
        this.model.waterSize = ((CupSizeModel) this.cupSizes.get(position)).cupSize;
        this.model.cupName = ((CupSizeModel) this.cupSizes.get(position)).cupName;
    }
}
