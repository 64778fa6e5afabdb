package app.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.example.TMA.DrinkWaterActivity;
import com.tma.water.tracker.reminder.R;

/**
 * Item click listener of the popup menu shown for a list position.
 */
public class PopupItemClick implements PopupMenu.OnMenuItemClickListener {
    public final int position;

    public final CupSizeMenuPresenter presenter;

    public PopupItemClick(CupSizeMenuPresenter cupSizeMenuPresenter, int position) {
        this.presenter = cupSizeMenuPresenter;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        DrinkWaterActivity activity = presenter.activity;
        // position is the adapter row; when today's upcoming reminder is listed first the rows
        // are shifted by one, so the row is mapped to its drink in drinkList.
        int idx = activity.drinkList.indexOf(activity.drinkAdapter.drinks.get(position));
        if (menuItem.getItemId() == R.id.action_edit) {
            activity.showEditDrinkDialog(idx);
        } else if (menuItem.getItemId() == R.id.action_delete) {
            activity.showDeleteDialog(idx);
        }
        return true;
    }
}
