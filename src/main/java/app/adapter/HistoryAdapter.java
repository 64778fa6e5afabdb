/*
 * Lists past days, each with a formatted date, the amount drunk and the target. The target and its
 * unit are read from preferences on every bind, so all rows show the current goal. The drunk
 * amount is colored by comparing it with that same goal.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.example.TMA.object.HistoryModel;
import com.tma.water.tracker.reminder.R;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter {

    public Context context;

    /**
     * setHistories fills this list with copies of the given entries. Changes made to the caller's
     * list after that do not reach the display.
     */
    public ArrayList<HistoryModel> histories = new ArrayList<>();

    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        public TextView tvDate, tvToDayDrink, tvTarget;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_date);

            tvToDayDrink = itemView.findViewById(R.id.tv_to_day_drink);
            tvTarget = itemView.findViewById(R.id.tv_target);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
        return new HistoryViewHolder(view);
    }

    public void setHistories(List<HistoryModel> histories) {
        try {
            // A null argument throws in addAll after the clear, and the catch then leaves the list
            // empty.
            this.histories.clear();
            this.histories.addAll(histories);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder viewHolder = (HistoryViewHolder) holder;

        HistoryModel historyModel = histories.get(position);
        viewHolder.tvDate.setText(AppUtils.formatDisplayDate(historyModel.date));
        // The raw amount is shown without a unit, while the target row appends one.
        viewHolder.tvToDayDrink.setText(String.valueOf(historyModel.drinkWater));

        // The cast truncates the goal: 2000.7 shows as 2000. The unit falls back to "ml" when none
        // is stored.
        viewHolder.tvTarget.setText(((int) AppUtils.getFloatPref(context, "INTAKE_GOAL", 0.0f)) + " " + AppUtils.getStringPref(context, "UNIT", "ml"));

        // An amount below the goal is red, and an amount equal to or above it is green. With no
        // goal stored, the goal reads 0.0, so any amount of zero or more is green.
        if (historyModel.drinkWater < AppUtils.getFloatPref(context, "INTAKE_GOAL", 0.0f)) {
            viewHolder.tvToDayDrink.setTextColor(Color.parseColor("#FF1100"));
        } else {
            viewHolder.tvToDayDrink.setTextColor(Color.parseColor("#11FF00"));
        }

    }

    public HistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }
}
