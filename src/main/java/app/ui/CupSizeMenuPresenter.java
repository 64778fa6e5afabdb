package app.ui;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import app.adapter.DrinkAdapter;

import com.example.TMA.DrinkWaterActivity;
import com.tma.water.tracker.reminder.R;

/**
 * Shows the options popup menu for a list item.
 */
public class CupSizeMenuPresenter implements DrinkAdapter.DrinkOptionListener {

    public final DrinkWaterActivity activity;

    public CupSizeMenuPresenter(DrinkWaterActivity mainActivity) {
        this.activity = mainActivity;
    }
    /**
     * Drink options menu.
     *
     * @param position the position
     * @param view     the view
     */
    @Override
    public void showPopupMenu(int position, View view) {
        PopupMenu popup = new PopupMenu(activity.context, view);
        popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());
        // The item handler is bound to this adapter position.
        popup.setOnMenuItemClickListener(new PopupItemClick(this, position));
        popup.show();
    }
}
