/*
 * Forwards a tap on a cup item to the adapter's clickListener, if one is set, with the holder's
 * position at the moment of the tap.
 */
package app.adapter;

import android.view.View;

public class CupHolderClickListener implements View.OnClickListener {
    public final CupSizeAdapter.CupViewHolder holder;
    private final CupSizeAdapter adapter;

    public CupHolderClickListener(CupSizeAdapter.CupViewHolder holder, CupSizeAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clickListener != null) {
            // The position is read at click time, so a recycled holder reports the item it
            // currently shows. While the item is being removed, RecyclerView may report
            // NO_POSITION (-1).
            adapter.clickListener.onCupSelected(holder.getAdapterPosition());
        }
    }
}
