/*
 * Runs on the done tap of the last setup screen and turns the selected cup and the picked goal
 * into stored data. The drink gets the current time, the cup's size and name, and the ml unit
 * string, and is saved as a one-item list. The goal goes to the INTAKE_GOAL pref before the alarm
 * is re-armed, and then the main screen opens.
 */
package app.setup;

import android.content.Intent;
import android.view.View;

import app.util.AppUtils;

import com.example.TMA.DrinkWaterActivity;
import com.example.TMA.object.CupSizeModel;
import com.example.TMA.object.DrinkModel;
import com.example.TMA.startUp.IntakeGoalActivity;
import com.tma.water.tracker.reminder.R;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Finishes setup: records a first drink with the selected cup, saves the goal, re-arms the drink
 * alarm, and opens the main screen.
 */
public class IntakeGoalDoneListener implements View.OnClickListener {

    public final IntakeGoalActivity activity;

    public IntakeGoalDoneListener(IntakeGoalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The result is dereferenced without a check, so a cup must already be selected when done
        // is tapped.
        CupSizeModel cupSizeModel = AppUtils.getSelectedCupSize(activity.context);

        ArrayList<DrinkModel> drinks = new ArrayList<>();

        Calendar now = Calendar.getInstance();

        DrinkModel drink = new DrinkModel();
        drink.drinkTime = now.getTimeInMillis();
        drink.waterSize = cupSizeModel.cupSize;
        drink.cupName = cupSizeModel.cupName;
        drink.sizeUnit = activity.context.getString(R.string.ml);

        drinks.add(drink);

        // saveDrinks takes a list, so the single first drink is wrapped in one.
        activity.databaseHelper.saveDrinks(drinks);

        AppUtils.setFloatPref(activity.context, "INTAKE_GOAL", activity.intakeGoal);



        // Re-arms the drink alarm from the new settings.
        AppUtils.rescheduleDrinkAlarm(activity.getApplicationContext());

        Intent intent = new Intent(activity.context, DrinkWaterActivity.class);
        // Tags the launch with is_from set to intake_goal so the main screen can tell where it was
        // opened from.
        intent.putExtra("is_from", "intake_goal");
        activity.startActivity(intent);
        // Closes this screen so that going back from the main screen does not return to the goal
        // picker.
        activity.finish();
    }
}
