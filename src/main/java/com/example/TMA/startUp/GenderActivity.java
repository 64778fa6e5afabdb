/*
 * Shows the gender choice step: the male image, female image and next button each get a listener
 * built with this activity, and the public gender field is the value those listeners share.
 */
package com.example.TMA.startUp;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.setup.FemaleSelectListener;
import app.setup.GenderNextListener;
import app.setup.MaleSelectListener;

import com.tma.water.tracker.reminder.R;

public class GenderActivity extends AppCompatActivity {

	public Context context;

	public ImageView maleImage;
	public ImageView femaleImage;
	public TextView nextButton;

	public String gender;

	/**
	 * The default is set before onCreate runs, so gender already holds "Male" before any listener
	 * fires, even if no image is tapped.
	 */
	public GenderActivity() {
		gender = "Male";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gender);

		context = this;

		maleImage = (ImageView) findViewById(R.id.iv_male);
		femaleImage = (ImageView) findViewById(R.id.iv_female);
		nextButton = (TextView) findViewById(R.id.tv_next);

		maleImage.setOnClickListener(new MaleSelectListener(this));

		femaleImage.setOnClickListener(new FemaleSelectListener(this));

		nextButton.setOnClickListener(new GenderNextListener(this));

	}

}
