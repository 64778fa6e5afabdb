/*
 * Sets up the bed-time step: it seeds a 24-hour picker and the bedTime string with 22:00, then
 * passes itself to one listener for picked times and one for the next button, which work through
 * this activity's public fields.
 */
package com.example.TMA.startUp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.setup.BedTimeNextListener;
import app.setup.BedTimePickedListener;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.tma.water.tracker.reminder.R;

import java.util.Date;

public class BedTimeActivity extends AppCompatActivity {

	public Context context;
	public Activity activity;
	public final String tag = BedTimeActivity.class.getSimpleName();

	public SingleDateAndTimePicker bedTimePicker;
	public TextView nextButton;

	public String bedTime = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bed_time);

		context = this;
		activity = this;

		bedTimePicker = (SingleDateAndTimePicker) findViewById(R.id.hmp_bed_time);

		nextButton = (TextView) findViewById(R.id.tv_next);

		// Padding with %02d yields "22:00", the same time as the picker default set below.
		bedTime = String.format("%02d", 22) + ":" + String.format("%02d", 0);
		// Only the hour and minute are replaced, so the date and seconds stay those of now.
		Date date = new Date();
		date.setHours(22);
		date.setMinutes(0);

		bedTimePicker.setDefaultDate(date);

		bedTimePicker.setIsAmPm(false); // for 12 hours format, set true

		bedTimePicker.a(new BedTimePickedListener(this));

		nextButton.setOnClickListener(new BedTimeNextListener(this));
	}

}
