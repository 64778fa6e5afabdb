/*
 * Opens the option menu for a tapped drink row. It reads the holder's position at click time and
 * passes it, with the tapped view, to the adapter's optionListener cast to CupSizeMenuPresenter.
 */
package app.adapter;

import android.view.View;

import app.ui.CupSizeMenuPresenter;

public class DrinkOptionClickListener implements View.OnClickListener {
    public final DrinkAdapter.DrinkViewHolder holder;
    private final DrinkAdapter adapter;

    public DrinkOptionClickListener(DrinkAdapter.DrinkViewHolder holder, DrinkAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.optionListener != null) {
            int pos = holder.getAdapterPosition();
            CupSizeMenuPresenter presenter = (CupSizeMenuPresenter) adapter.optionListener;
            presenter.showPopupMenu(pos, v);
        }
    }
}
