/*
 * Rebuilds the drink screen of DrinkWaterActivity from stored data. It loads the selected cup and
 * the stored drinks, and sums intake in the current display unit to drive the wave gauge and the
 * progress text. It then builds the adapter list: the next reminder comes first as an upcoming
 * entry if it falls on today, followed by the sorted drinks. It writes the activity's shared
 * fields drinkList, drinkCache and selectedCup, which other handlers read. Loading is switched off
 * both on success and when an exception is reported.
 */
package app.ui;

import android.view.View;

import com.example.TMA.DrinkWaterActivity;
import com.example.TMA.object.DrinkModel;
import com.tma.water.tracker.reminder.R;

import app.util.AppUtils;

import base.errors.report.util.ErrorReporter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class DrinkViewRefresher implements Runnable {

    public final DrinkWaterActivity activity;

    public DrinkViewRefresher(DrinkWaterActivity drinkWaterActivity) {
        this.activity = drinkWaterActivity;
    }

    @Override
    public void run() {
        try {
            // The cup icons change only when a selected cup is stored; otherwise the previous
            // icons remain.
            activity.selectedCup = AppUtils.getSelectedCupSize(activity.context);
            if (activity.selectedCup != null) {
                activity.drinkIcon.setImageResource(activity.selectedCup.image);
                activity.cupSizeIcon.setImageResource(activity.selectedCup.image);
            }
            activity.drinkList.clear();
            activity.drinkList = activity.dbHelper.loadDrinks();
            ArrayList<DrinkModel> drinks = activity.drinkList;
            activity.sortDrinks(drinks);
            activity.drinkList = drinks;
            activity.mainLayout.setVisibility(View.VISIBLE);
            if (AppUtils.getStringPref(activity.context, "UNIT", "ml").equals(activity.context.getString(R.string.ml))) {
                // The goal is stored in the current unit, so it becomes the wave maximum as is.
                activity.waveView.setMax((int) AppUtils.getFloatPref(activity.context, "INTAKE_GOAL", 0.0F));
            } else {
                activity.waveView.setMax((int) AppUtils.getFloatPref(activity.context, "INTAKE_GOAL", 0.0F));
            }
            if (activity.drinkList.size() > 0) {
                float drink = 0;
                // Each entry is converted into the current display unit; the sum is truncated to
                // int only where it is shown.
                for (int i = 0; i < activity.drinkList.size(); i++) {
                    DrinkModel model = activity.drinkList.get(i);
                    // Example with display unit ml: entries of 250 ml and 8 fl oz add 250 plus the
                    // ozToMl result for 8. With any other unit, fl oz entries are added as they
                    // are and the rest go through mlToOz.
                    if (AppUtils.getStringPref(activity.context, "UNIT", "ml").equals(activity.context.getString(R.string.ml))) {
                        if (model.sizeUnit.equals(activity.context.getString(R.string.ml))) {
                            drink += model.waterSize;
                        } else {
                            drink += AppUtils.ozToMl((float) model.waterSize);
                        }
                    } else if (model.sizeUnit.equals(activity.context.getString(R.string.fl_oz))) {
                        drink += model.waterSize;
                    } else {
                        drink += AppUtils.mlToOz((float) model.waterSize);
                    }
                }
                // The goal is stored in the current unit, like the sum, so the cap and the text
                // use the same unit.
                int goal = (int) AppUtils.getFloatPref(activity.context, "INTAKE_GOAL", 0.0F);
                // The wave is capped at the goal, so 2600 drunk against a goal of 2000 shows a
                // full wave while the text still reads 2600/2000.
                if (drink > goal) {
                    activity.waveView.setProgress(goal);
                } else {
                    activity.waveView.setProgress((int) drink);
                }
                activity.progressText.setText((int) drink + "/" + ((int) AppUtils.getFloatPref(activity.context, "INTAKE_GOAL", 0.0F)) + " " + AppUtils.getStringPref(activity.context, "UNIT", activity.context.getString(R.string.ml)));
            } else {
                // With no drinks, the text reads 00 followed by the goal and the unit, and the
                // wave is emptied.
                activity.progressText.setText("00 /" + ((int) AppUtils.getFloatPref(activity.context, "INTAKE_GOAL", 0.0F)) + " " + AppUtils.getStringPref(activity.context, "UNIT", activity.context.getString(R.string.ml)));
                activity.waveView.setProgress(0);
            }
            activity.drinkCache.clear();
            // The reminder entry takes its time from the stored model's alarm time. When a cup is
            // selected, it also takes that cup's size, name and the current unit.
            DrinkModel model = AppUtils.getDrinkModel(activity.context);
            model.drinkTime = model.alarmTime;
            model.isUpComing = true;
            if (activity.selectedCup != null) {
                model.waterSize = activity.selectedCup.cupSize;
                model.cupName = activity.selectedCup.cupName;
                model.sizeUnit = AppUtils.getStringPref(activity.context, "UNIT", "ml");
            }
            Calendar cal1 = Calendar.getInstance();
            Calendar cal2 = Calendar.getInstance();
            cal2.setTimeInMillis(model.drinkTime);
            SimpleDateFormat simpleDateformat = new SimpleDateFormat("yyyy-MM-dd");
            // The whole date is compared, so only an alarm due today is listed.
            if (simpleDateformat.format(cal1.getTime()).equals(simpleDateformat.format(cal2.getTime()))) {
                activity.drinkCache.add(model);
            }
            // The stored drinks always follow the upcoming entry, so adapter rows are shifted by
            // one whenever that entry is present.
            activity.drinkCache.addAll(activity.drinkList);
            activity.drinkAdapter.setDrinks(activity.drinkCache);
            // The list card is hidden only when there is no reminder due today and no drink at
            // all.
            if (activity.drinkCache.size() > 0) {
                activity.drinkListCard.setVisibility(View.VISIBLE);
            } else {
                activity.drinkListCard.setVisibility(View.GONE);
            }
            activity.setLoading(false);
        } catch (Exception e) {
            activity.setLoading(false);
            ErrorReporter.report(activity.context, activity.logTag, e);
        }
    }
}
