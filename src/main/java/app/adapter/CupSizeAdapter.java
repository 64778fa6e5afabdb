/*
 * Shows cup sizes as an icon and a name in a RecyclerView. Callers fill the public cupSizes list
 * and set clickListener. Each view holder installs a CupHolderClickListener, which reports the
 * tapped position back through that listener. In selectable mode every item is sized to a quarter
 * of screenWidth. Otherwise each bind restyles the item according to the model's isSelect flag.
 */
package app.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.TMA.object.CupSizeModel;
import com.tma.water.tracker.reminder.R;

import java.util.ArrayList;
import java.util.List;

public class CupSizeAdapter extends RecyclerView.Adapter {

    /**
     * Used for colors when binding in non-selectable mode, so it must be non-null there.
     */
    public Context context;
    public String TAG = CupSizeAdapter.class.getName();
    /**
     * May be null; taps are then ignored.
     */
    public CupSizeListener clickListener;
    /**
     * Read in the CupViewHolder constructor, so it must be set before holders are created. Holders
     * that already exist keep their earlier width.
     */
    public boolean isSelectable = false;
    /**
     * Only read when isSelectable is true.
     */
    public int screenWidth;
    /**
     * The adapter does not announce changes to this list, so a caller that edits it must notify
     * the adapter itself.
     */
    public List<CupSizeModel> cupSizes = new ArrayList<>();

    public interface CupSizeListener {

        void onCupSelected(int position);
    }

    public class CupViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivCup;
        public TextView tvCupName;
        public LinearLayout llMain;

        public CupViewHolder(View itemView) {
            super(itemView);
            llMain = itemView.findViewById(R.id.ll_main);

            ivCup = itemView.findViewById(R.id.iv_cup);
            tvCupName = itemView.findViewById(R.id.tv_cup_name);

            if (isSelectable) {

                // Four items share the given width
                ViewGroup.LayoutParams params = llMain.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Integer division drops the remainder: a width of 1082 gives each item 270
                // pixels.
                params.width = screenWidth / 4;

                llMain.setLayoutParams(params);
            }

            itemView.setOnClickListener(new CupHolderClickListener(this, CupSizeAdapter.this));

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cup_size, parent, false);
        return new CupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CupViewHolder viewHolder = (CupViewHolder) holder;
        // The position must lie within cupSizes, or get throws.
        CupSizeModel cupSizeModel = cupSizes.get(position);

        //Set data
        viewHolder.ivCup.setImageResource(cupSizeModel.image);

        viewHolder.tvCupName.setText(cupSizeModel.cupName);


        // Only the non-selectable mode restyles items. The selected branch clears the color filter
        // that the other branch sets, since a recycled view may still carry it.
        if (!isSelectable) {
            // The selected item gets the themed background with white text and its original icon
            // colors. Every other item gets a white background with the accent color on both text
            // and icon.
            if (cupSizeModel.isSelect) {
                viewHolder.llMain.setBackgroundResource(R.drawable.bg_theme_light_button);
                viewHolder.ivCup.clearColorFilter();
                viewHolder.tvCupName.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else {
                viewHolder.llMain.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
                viewHolder.ivCup.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
                viewHolder.tvCupName.setTextColor(context.getResources().getColor(R.color.colorAccent));
            }
        }

    }

    /**
     * Leaves isSelectable false and screenWidth 0, so items keep the layout's width and are
     * restyled on each bind.
     */
    public CupSizeAdapter(Context context) {
        this.context = context;
    }

    public CupSizeAdapter(Context context, boolean isSelectable, int screenWidth) {
        this.context = context;
        this.isSelectable = isSelectable;
        this.screenWidth = screenWidth;
    }

    @Override
    public int getItemCount() {
        return cupSizes.size();
    }
}
