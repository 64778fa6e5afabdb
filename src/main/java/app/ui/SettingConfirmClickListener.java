/*
 * Handles the confirm button of the shared settings dialog. After the ad counters advance, the
 * banner rotates and the dialog closes, the branch for type saves one value that other code has
 * already gathered. Unit takes the checked radio button's text, goal takes activity.intakeGoal,
 * gender takes values[0], and time takes timeValues[0] converted to milliseconds. Goal and time
 * also clear the stored drink model and reschedule the drink alarm. Exceptions go to ErrorReporter
 * with the activity's log tag.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.util.AppUtils;
import base.errors.report.util.ErrorReporter;
import com.example.TMA.SettingActivity;

/**
 * Saves the setting chosen in a shared dialog; the type string picks which setting ("unit",
 * "goal", "gender" or "time").
 */
public class SettingConfirmClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final Dialog dialog;
    public final String type;
    public final RadioGroup radioGroup;
    public final View view;
    public final String[] values;
    /**
     * Read only for the time type: true stores WAKE_UP_TIME and false stores BED_TIME.
     */
    public final boolean isWakeUp;
    /**
     * Only the first element is used, converted through AppUtils.timeToMillis.
     */
    public final String[] timeValues;

    public SettingConfirmClickListener(SettingActivity activity, Dialog dialog, String type, RadioGroup radioGroup, View view, String[] values, boolean isWakeUp, String[] timeValues) {
        this.activity = activity;
        this.dialog = dialog;
        this.type = type;
        this.radioGroup = radioGroup;
        this.view = view;
        this.values = values;
        this.isWakeUp = isWakeUp;
        this.timeValues = timeValues;
    }

    @Override
    public void onClick(View v) {
        try {
            this.activity.advanceAdCounters();
            this.activity.rotateBanner();
            this.dialog.dismiss();
            if (this.type.equals("unit")) {
                // Throws if no radio button is checked; the exception is reported after the dialog
                // has already closed.
                SettingActivity.changeUnit(this.activity, ((RadioButton) this.view.findViewById(this.radioGroup.getCheckedRadioButtonId())).getText().toString());
            } else if (this.type.equals("goal")) {
                // The goal comes from the activity field that the intake picker updates, not from
                // this dialog's views.
                AppUtils.setFloatPref(this.activity.context, "INTAKE_GOAL", this.activity.intakeGoal);
                AppUtils.saveDrinkModel(this.activity.context, null);
                AppUtils.rescheduleDrinkAlarm(this.activity.context);
            } else if (this.type.equals("gender")) {
                AppUtils.setStringPref(this.activity.context, "GENDER", this.values[0]);
            } else if (this.type.equals("time")) {
                if (this.isWakeUp) {
                    AppUtils.setLongPref(this.activity.context, "WAKE_UP_TIME", AppUtils.timeToMillis(this.timeValues[0]));
                } else {
                    AppUtils.setLongPref(this.activity.context, "BED_TIME", AppUtils.timeToMillis(this.timeValues[0]));
                }
                // Like the goal branch, a new wake-up or bed time clears the cached drink model
                // and reschedules the alarm.
                AppUtils.saveDrinkModel(this.activity.context, null);
                AppUtils.rescheduleDrinkAlarm(this.activity.context);
            }
            // Views are refreshed and a reload is broadcast for every branch, even when the type
            // string matches no branch.
            SettingActivity.reloadViews(this.activity);
            SettingActivity.sendReloadBroadcast(this.activity);
        } catch (Exception e) {
            ErrorReporter.report(this.activity.context, this.activity.logTag, e);
        }
    }
}
