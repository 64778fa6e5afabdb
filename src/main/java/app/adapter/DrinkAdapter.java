/*
 * Lists the day's drink entries, each showing a 12-hour time, an amount with its unit and a size
 * icon. setDrinks replaces the adapter's list and refreshes the view. Two listeners receive taps:
 * a tap on the row goes through DrinkItemClickListener to itemListener. A tap on the option icon
 * goes through DrinkOptionClickListener to optionListener. Upcoming entries use a separate look
 * that hides the option icon.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.example.TMA.object.DrinkModel;
import com.tma.water.tracker.reminder.R;

import java.util.ArrayList;
import java.util.List;

public class DrinkAdapter extends RecyclerView.Adapter {

    public Context context;
    public String TAG = DrinkAdapter.class.getName();
    /**
     * May be null; row taps are then ignored.
     */
    public DrinkItemListener itemListener;
    public DrinkOptionListener optionListener;

    public interface DrinkItemListener {
        void onItemClick(int position);
    }

    /**
     * A listener assigned here must also be a CupSizeMenuPresenter, because the option click
     * casts it.
     */
    public interface DrinkOptionListener {
        void showPopupMenu(int position, View view);
    }

    public class DrinkViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivSize, ivOption;
        public TextView tvDrinkTime, tvUpcoming, tvWaterSize;

        public DrinkViewHolder(View itemView) {
            super(itemView);
            ivSize = itemView.findViewById(R.id.iv_size);
            tvDrinkTime = itemView.findViewById(R.id.tv_drink_time);
            tvUpcoming = itemView.findViewById(R.id.tv_upcoming);
            tvWaterSize = itemView.findViewById(R.id.tv_water_size);
            ivOption = itemView.findViewById(R.id.iv_option);
            // Each holder gets its own pair of listeners. The listeners look up the position when
            // tapped, not here.
            itemView.setOnClickListener(new DrinkItemClickListener(this, DrinkAdapter.this));
            ivOption.setOnClickListener(new DrinkOptionClickListener(this, DrinkAdapter.this));
        }
    }

    /**
     * Holds copies of the entries passed to setDrinks, so later changes to the caller's list do
     * not reach the display.
     */
    public List<DrinkModel> drinks = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drink, parent, false);
        return new DrinkViewHolder(view);
    }

    public void setDrinks(List<DrinkModel> drinks) {
        try {
            // Clearing before adding makes the call a full replacement. A null argument throws in
            // addAll after the clear, and the catch then leaves the list empty.
            this.drinks.clear();
            this.drinks.addAll(drinks);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DrinkViewHolder viewHolder = (DrinkViewHolder) holder;
        // Any exception while binding is caught below and ends the bind, so the row keeps whatever
        // its recycled views last showed.
        try {
            DrinkModel drinkModel = drinks.get(position);
            String details = "drinkModel details- " + AppUtils.getStringPref(context, "UNIT",
                    context.getString(R.string.fl_oz)) + " - " + drinkModel.toString();
            // drinkTime is passed to AppUtils.formatTime12 for display.
            viewHolder.tvDrinkTime.setText(AppUtils.formatTime12(drinkModel.drinkTime));
            viewHolder.tvWaterSize.setText(drinkModel.waterSize + " " + drinkModel.sizeUnit);

            // Upcoming entries show the upcoming label and their own icon. The option icon is
            // hidden, so no popup can open for them.
            if (drinkModel.isUpComing) {

                viewHolder.tvUpcoming.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the icon's space in the layout, while GONE on the label removes
                // its space.
                viewHolder.ivOption.setVisibility(View.INVISIBLE);
                viewHolder.ivSize.setImageResource(R.drawable.ic_up_coming);
            } else {
                viewHolder.tvUpcoming.setVisibility(View.GONE);
                viewHolder.ivOption.setVisibility(View.VISIBLE);

                // Each size icon is chosen when cupName equals either of two string resources. A
                // name matching none of them gets ic_custom. A null cupName throws here, and the
                // catch ends the bind.
                if (drinkModel.cupName.equals(context.getString(R.string.cup_100)) || drinkModel.cupName.equals(context.getString(R.string.cup_3))) {
                    viewHolder.ivSize.setImageResource(R.drawable.ic_100_ml);
                } else if (drinkModel.cupName.equals(context.getString(R.string.cup_200)) || drinkModel.cupName.equals(context.getString(R.string.cup_6))) {
                    viewHolder.ivSize.setImageResource(R.drawable.ic_200_ml);
                } else if (drinkModel.cupName.equals(context.getString(R.string.cup_300)) || drinkModel.cupName.equals(context.getString(R.string.cup_9))) {
                    viewHolder.ivSize.setImageResource(R.drawable.ic_300_ml);
                } else if (drinkModel.cupName.equals(context.getString(R.string.cup_400)) || drinkModel.cupName.equals(context.getString(R.string.cup_12))) {
                    viewHolder.ivSize.setImageResource(R.drawable.ic_400_ml);
                } else if (drinkModel.cupName.equals(context.getString(R.string.cup_500)) || drinkModel.cupName.equals(context.getString(R.string.cup_15))) {
                    viewHolder.ivSize.setImageResource(R.drawable.ic_500_ml);
                } else {
                    viewHolder.ivSize.setImageResource(R.drawable.ic_custom);
                }
            }

        } catch (Exception e) {
        }

    }

    /**
     * Both listeners start null until the caller assigns them.
     */
    public DrinkAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return drinks.size();
    }
}
