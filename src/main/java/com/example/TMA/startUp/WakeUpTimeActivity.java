/*
 * Handles the wake-up time step the same way as the bed-time step: the picker shows 24-hour time
 * defaulting to 06:00, wakeUpTime holds that default as text, and two listeners given this
 * activity handle picked times and the next button.
 */
package com.example.TMA.startUp;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.setup.WakeUpNextListener;
import app.setup.WakeUpPickedListener;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.tma.water.tracker.reminder.R;

import java.util.Date;

public class WakeUpTimeActivity extends AppCompatActivity {

	public Context context;
	public final String tag = WakeUpTimeActivity.class.getSimpleName();

	public SingleDateAndTimePicker wakeUpTimePicker;
	public TextView nextButton;

	public String wakeUpTime = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wake_up_time);

		context = this;

		wakeUpTimePicker = (SingleDateAndTimePicker) findViewById(R.id.hmp_wake_up_time);

		nextButton = (TextView) findViewById(R.id.tv_wake_up_next);

		// %02d pads the 6 to "06", giving "06:00" in the same two-digit hour and minute shape as
		// the picker's default.
		wakeUpTime = String.format("%02d", 6) + ":" + String.format("%02d", 0);
		// Today's date and current seconds are kept; only the hour and minute change.
		Date date = new Date();
		date.setHours(6);
		date.setMinutes(0);
		
		wakeUpTimePicker.setDefaultDate(date);

		wakeUpTimePicker.setIsAmPm(false); // for 12 hours format, set true

		wakeUpTimePicker.a(new WakeUpPickedListener(this));

		nextButton.setOnClickListener(new WakeUpNextListener(this));

	}

}
