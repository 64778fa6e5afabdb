/*
 * Forwards a tap on a drink row to the adapter's itemListener, if one is set, with the holder's
 * position read at click time.
 */
package app.adapter;

import android.view.View;

public class DrinkItemClickListener implements View.OnClickListener {
    public final DrinkAdapter.DrinkViewHolder holder;
    private final DrinkAdapter adapter;

    public DrinkItemClickListener(DrinkAdapter.DrinkViewHolder holder, DrinkAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemListener != null) {
            adapter.itemListener.onItemClick(holder.getAdapterPosition());
        }
    }
}
