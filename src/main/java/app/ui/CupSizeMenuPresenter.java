package app.ui;

import android.view.View;

import b.b.e.f;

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
        b.b.f.ca popup = new b.b.f.ca(activity.context, view);
        new f(popup.a).inflate(R.menu.popup_menu, popup.b_4);
        // The item handler is bound to this position; it currently throws on any click.
        popup.d = new PopupItemClick(this, position);
        popup.c.d();
    }
}
