/*
 * Presents the daily intake goal step: a number picker shows ten fixed amounts from 1000 to 5500
 * in steps of 500, a value-change listener receives the same labels array to map positions back to
 * amounts, and a done listener handles the next button.
 */
package com.example.TMA.startUp;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.data.store.DatabaseHelper;
import app.setup.IntakeGoalDoneListener;
import app.setup.IntakeGoalPickerListener;

import com.example.TMA.numberpicker.NumberPicker;
import com.tma.water.tracker.reminder.R;

import java.util.Locale;

public class IntakeGoalActivity extends AppCompatActivity {

	public Context context;
	public final String tag = IntakeGoalActivity.class.getSimpleName();

	public NumberPicker goalPicker;
	public TextView nextButton;
	public DatabaseHelper databaseHelper;

	/**
	 * Matches the label at the picker's starting value, so an untouched picker and this field
	 * agree.
	 */
	public float intakeGoal = 2500f;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_intake_goal);
		context = this;
		databaseHelper = new DatabaseHelper(context);
		goalPicker = (NumberPicker) findViewById(R.id.np_target_water);
		nextButton = (TextView) findViewById(R.id.tv_goal_next);

		goalPicker.setLocale(new Locale("ar"));

		String[] displayedValues = { "1000", "1500", "2000", "2500", "3000",
				"3500", "4000", "4500", "5000", "5500" };

		// Values run from 1 to 10, one per label; value 4 minus the minimum 1 gives index 3, which
		// is "2500".
		goalPicker.setMinValue(1);
		goalPicker.setMaxValue(displayedValues.length);
		goalPicker.setDisplayedValues(displayedValues);
		goalPicker.setValue(4); // 2500

		goalPicker.setOnValueChangedListener(new IntakeGoalPickerListener(this,
				displayedValues));

		nextButton.setOnClickListener(new IntakeGoalDoneListener(this));
	}

}
