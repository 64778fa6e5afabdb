/*
 * Settings screen that shows the stored unit, daily intake goal, gender, wake-up time, bed time
 * and reminder flag, and edits them through one dialog layout. Each row tap first runs the
 * inherited ad steps, then calls showDialog with a type string that decides which dialog section
 * is visible. The dialog's picks are held in single-element arrays, which the listener classes
 * receive along with the activity; saving is handled by SettingConfirmClickListener. The static
 * helpers changeUnit, reloadViews and sendReloadBroadcast give those listeners access to unit
 * switching, view refresh and the reload broadcast.
 */
package com.example.TMA;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import app.ui.AdActivity;
import app.ui.GenderFemaleClickListener;
import app.ui.GenderMaleClickListener;
import app.ui.IntakeGoalPickerListener;
import app.ui.ReminderSwitchListener;
import app.ui.SettingConfirmClickListener;
import app.ui.SettingDialogCloseListener;
import app.ui.TimePickerListener;
import app.data.store.DatabaseHelper;
import app.util.AppUtils;
import base.errors.report.util.ErrorReporter;

import com.example.TMA.numberpicker.NumberPicker;
import com.example.TMA.object.CupSizeModel;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.tma.water.tracker.reminder.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SettingActivity extends AdActivity implements View.OnClickListener {

    public final String logTag = SettingActivity.class.getSimpleName();

    public TextView tvUnit, tvGoal, tvGender, tvWakeUpTime, tvBedTime;
    public Switch switchNotification;

    public Context context;
    /**
     * Loaded from INTAKE_GOAL each time the goal dialog opens.
     */
    public float intakeGoal;

    // Stores the new unit, replaces the default cup sizes and converts the intake goal to it
    public static void changeUnit(SettingActivity activity, String unit) {
        // Nothing changes when the new unit equals the stored one. Because the stored default is
        // an empty string, the first call with any unit always runs.
        if (!AppUtils.getStringPref(activity.context, "UNIT", "").equals(unit)) {
            ArrayList<CupSizeModel> cupSizes = new ArrayList<>();
            AppUtils.setStringPref(activity.context, "UNIT", unit);
            float goal = AppUtils.getFloatPref(activity.context, "INTAKE_GOAL", 0.0F);
            float convertedGoal;
            // Switching to ml implies the old goal was in fl oz, hence ozToMl. The else
            // branch treats any other unit as a switch from ml.
            if (unit.equals(activity.context.getString(R.string.ml))) {
                // ml presets are five cups of 100 to 500 ml, none deletable, each with its own
                // drawable.
                CupSizeModel cup1 = new CupSizeModel();
                cup1.cupSize = 100;
                cup1.cupName = activity.getString(R.string.cup_100);
                cup1.image = R.drawable.ic_100_ml;
                cup1.isDelete = false;
                cupSizes.add(cup1);

                CupSizeModel cup2 = new CupSizeModel();
                cup2.cupSize = 200;
                cup2.cupName = activity.getString(R.string.cup_200);
                cup2.image = R.drawable.ic_200_ml;
                cup2.isDelete = false;
                cupSizes.add(cup2);
                // The second preset, 200 ml, is saved as the selected cup.
                AppUtils.saveSelectedCupSize(activity.context, cup2);

                CupSizeModel cup3 = new CupSizeModel();
                cup3.cupSize = 300;
                cup3.cupName = activity.getString(R.string.cup_300);
                cup3.image = R.drawable.ic_300_ml;
                cup3.isDelete = false;
                cupSizes.add(cup3);

                CupSizeModel cup4 = new CupSizeModel();
                cup4.cupSize = 400;
                cup4.cupName = activity.getString(R.string.cup_400);
                cup4.image = R.drawable.ic_400_ml;
                cup4.isDelete = false;
                cupSizes.add(cup4);

                CupSizeModel cup5 = new CupSizeModel();
                cup5.cupSize = 500;
                cup5.cupName = activity.getString(R.string.cup_500);
                cup5.image = R.drawable.ic_500_ml;
                cup5.isDelete = false;
                cupSizes.add(cup5);

                convertedGoal = AppUtils.ozToMl(goal);
            } else {
                // fl oz presets are 3, 6, 9, 12 and 15, reusing the five ml drawables in the same
                // order.
                CupSizeModel cup1 = new CupSizeModel();
                cup1.cupSize = 3;
                cup1.cupName = activity.getString(R.string.cup_3);
                cup1.image = R.drawable.ic_100_ml;
                cup1.isDelete = false;
                cupSizes.add(cup1);

                CupSizeModel cup2 = new CupSizeModel();
                cup2.cupSize = 6;
                cup2.cupName = activity.getString(R.string.cup_6);
                cup2.image = R.drawable.ic_200_ml;
                cup2.isDelete = false;
                cup2.isSelect = true;
                cupSizes.add(cup2);
                // The second preset, 6 fl oz, is saved as the selected cup, matching the ml
                // branch's choice of its second preset.
                AppUtils.saveSelectedCupSize(activity.context, cup2);

                CupSizeModel cup3 = new CupSizeModel();
                cup3.cupSize = 9;
                cup3.cupName = activity.getString(R.string.cup_9);
                cup3.image = R.drawable.ic_300_ml;
                cup3.isDelete = false;
                cupSizes.add(cup3);

                CupSizeModel cup4 = new CupSizeModel();
                cup4.cupSize = 12;
                cup4.cupName = activity.getString(R.string.cup_12);
                cup4.image = R.drawable.ic_400_ml;
                cup4.isDelete = false;
                cupSizes.add(cup4);

                CupSizeModel cup5 = new CupSizeModel();
                cup5.cupSize = 15;
                cup5.cupName = activity.getString(R.string.cup_15);
                cup5.image = R.drawable.ic_500_ml;
                cup5.isDelete = false;
                cupSizes.add(cup5);

                convertedGoal = AppUtils.mlToOz(goal);
            }
            // Runs after either branch; for example, switching from ml to fl oz stores mlToOz of
            // the old goal together with the 3 to 15 list.
            AppUtils.setFloatPref(activity.context, "INTAKE_GOAL", convertedGoal);
            AppUtils.saveCupSizes(activity.context, cupSizes);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // The preference reads below and in changeUnit go through this activity as context.
        context = this;

        new DatabaseHelper(context);

        tvUnit = (TextView) findViewById(R.id.tv_unit);
        tvGoal = (TextView) findViewById(R.id.tv_goal);
        tvGender = (TextView) findViewById(R.id.tv_gender);
        tvWakeUpTime = (TextView) findViewById(R.id.tv_wake_up_time);
        tvBedTime = (TextView) findViewById(R.id.tv_bad_time);
        switchNotification = (Switch) findViewById(R.id.switch_notification);
        switchNotification.setTypeface(AppUtils.loadRobotoFont(context));

        tvUnit.setOnClickListener(this);
        tvGoal.setOnClickListener(this);
        tvGender.setOnClickListener(this);
        tvWakeUpTime.setOnClickListener(this);
        tvBedTime.setOnClickListener(this);

        refreshViews();

        // The listener is attached after refreshViews, so the initial setChecked from preferences
        // does not trigger ReminderSwitchListener. Later refreshes through reloadViews happen with
        // the listener already attached.
        switchNotification.setOnCheckedChangeListener(new ReminderSwitchListener(this));
    }

    /**
     * Static bridge that lets other classes, given the activity, rerun refreshViews.
     */
    public static void reloadViews(SettingActivity activity) {
        activity.refreshViews();
    }

    /**
     * Static bridge that lets other classes, given the activity, send the reload broadcast.
     */
    public static void sendReloadBroadcast(SettingActivity activity) {
        activity.broadcastReload();
    }

    /**
     * Re-reads every displayed setting from preferences, with these defaults: unit "ml", goal 0,
     * gender empty, both times 0 millis, and reminders on. The goal is cast to int, so 2500.7 with
     * unit ml shows "2500 ml".
     */
    public final void refreshViews() {
        tvUnit.setText(AppUtils.getStringPref(context, "UNIT", "ml"));
        tvGoal.setText((int)AppUtils.getFloatPref(context, "INTAKE_GOAL", 0)+" "+AppUtils.getStringPref(context, "UNIT", "ml"));
        tvGender.setText(AppUtils.getStringPref(context, "GENDER", ""));
        tvWakeUpTime.setText(AppUtils.formatTime12(AppUtils.getLongPref(context, "WAKE_UP_TIME", 0)));
        tvBedTime.setText(AppUtils.formatTime12(AppUtils.getLongPref(context, "BED_TIME", 0)));
        switchNotification.setChecked(AppUtils.getBooleanPref(context, "FURTHER_REMINDER", true));
    }


    @Override
    public void onClick(View v) {
        // Both inherited ad steps run on every row tap, before its dialog opens.
        advanceAdCounters();
        rotateBanner();

        // Wake-up and bed time share the "time" type; only the boolean tells them apart.
        if(v == tvUnit)
            showDialog("unit",false);
        else if(v == tvGoal)
            showDialog("goal",false);
        else if(v == tvGender)
            showDialog("gender",false);
        else if(v == tvWakeUpTime)
            showDialog("time",true);
        else if(v == tvBedTime)
            showDialog("time",false);
    }

    /**
     * Builds one dialog from dlg_change_time and hides every section of it except the one type
     * selects. All of this runs only when the dialog has a window; otherwise nothing is shown. Any
     * exception goes to ErrorReporter with logTag.
     */
    public final void showDialog(final String type, final boolean isWakeUpTime) {
        try {
            final Dialog dialog = new Dialog(AppUtils.getDialogContext(getActivity()));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            final View dlgView = getLayoutInflater().inflate(R.layout.dlg_change_time, null);

            TextView tvTitle = (TextView) dlgView.findViewById(R.id.tv_title);
            RadioGroup rgUnit = (RadioGroup)dlgView.findViewById(R.id.rg_unit);
            final RadioButton rbMl = (RadioButton)dlgView.findViewById(R.id.rb_ml);
            RadioButton rbFlOz = (RadioButton)dlgView.findViewById(R.id.rb_fl_oz);
            FrameLayout flIntakeGoal = (FrameLayout)dlgView.findViewById(R.id.fl_intake_goal);
            NumberPicker npTargetWater = (NumberPicker)dlgView.findViewById(R.id.np_target_water);
            SingleDateAndTimePicker hmpTime = (SingleDateAndTimePicker) dlgView.findViewById(R.id.hmp_time);
            LinearLayout llGender = (LinearLayout)dlgView.findViewById(R.id.ll_gender);
            final ImageView ivMale = (ImageView)dlgView.findViewById(R.id.iv_male);
            final ImageView ivFemale = (ImageView)dlgView.findViewById(R.id.iv_female);
            TextView tvCancel = (TextView) dlgView.findViewById(R.id.tv_cancel);
            TextView txtSave = (TextView) dlgView.findViewById(R.id.txt_save);

            npTargetWater.setLocale(new Locale("ar"));

            String[] ml = null;
            String[] fl_oz = null;
            // Only a stored unit equal to R.string.ml selects the ml list; any other value,
            // including an unset one, selects fl oz. The list is built for every dialog type, not
            // only goal.
            if(AppUtils.getStringPref(context, "UNIT", "").equals(getString(R.string.ml)))
                ml = new String[]{"1000", "1500", "2000", "2500", "3000", "3500", "4000", "4500", "5000", "5500"};
            else
                fl_oz = new String[]{"20", "40", "60", "80", "100", "120", "140", "160", "180", "200"};

            final String[] targetWater = ml != null ? ml : fl_oz;
            // Picker values run from 1 to 10 and map to targetWater[value - 1]; for example, value
            // 3 in the ml list is "2000".
            npTargetWater.setMinValue(1);
            npTargetWater.setMaxValue(targetWater.length);
            npTargetWater.setDisplayedValues(targetWater);
            npTargetWater.setOnValueChangedListener(new IntakeGoalPickerListener(this, targetWater));

            Calendar calendar = Calendar.getInstance();

            // onClick passes "unit", "goal", "gender" or "time", and each branch shows one section
            // and hides the other three.
            if(type.equals("unit")) {
                tvTitle.setText(getString(R.string.unit));
                rgUnit.setVisibility(View.VISIBLE);
                flIntakeGoal.setVisibility(View.GONE);
                llGender.setVisibility(View.GONE);
                hmpTime.setVisibility(View.GONE);
                // The radio buttons mirror the stored unit, with fl oz checked whenever the unit
                // is not ml.
                if(AppUtils.getStringPref(context, "UNIT", "").equals(getString(R.string.ml))) {
                    rbMl.setChecked(true);
                } else {
                    rbFlOz.setChecked(true);
                }
            }
            else if(type.equals("goal")) {
                tvTitle.setText(getString(R.string.intake_goal));
                rgUnit.setVisibility(View.GONE);
                flIntakeGoal.setVisibility(View.VISIBLE);
                llGender.setVisibility(View.GONE);
                hmpTime.setVisibility(View.GONE);

                // The stored goal is truncated to int and matched against the list text. For
                // example, 2000 selects value 3, while a goal not in the list, such as 2100,
                // leaves the picker at its own default.
                intakeGoal = AppUtils.getFloatPref(context, "INTAKE_GOAL", 0);
                for (int i = 0; i < targetWater.length; i++) {
                    if(targetWater[i].equals(""+(int) AppUtils.getFloatPref(context, "INTAKE_GOAL", 0))) {
                        npTargetWater.setValue(i+1);
                        break;
                    }
                }
            }
            else if(type.equals("gender")) {
                tvTitle.setText(getString(R.string.gender));
                rgUnit.setVisibility(View.GONE);
                flIntakeGoal.setVisibility(View.GONE);
                llGender.setVisibility(View.VISIBLE);
                hmpTime.setVisibility(View.GONE);

                // Male is highlighted only when the stored gender equals R.string.male; anything
                // else, including no gender, highlights female.
                if(AppUtils.getStringPref(context, "GENDER", "").equals(getString(R.string.male))) {
                    ivMale.setImageResource(R.drawable.ic_male_select);
                    ivFemale.setImageResource(R.drawable.ic_female);
                } else {
                    ivMale.setImageResource(R.drawable.ic_male);
                    ivFemale.setImageResource(R.drawable.ic_female_select);
                }

            }
            else if(type.equals("time")) {
                rgUnit.setVisibility(View.GONE);
                flIntakeGoal.setVisibility(View.GONE);
                llGender.setVisibility(View.GONE);
                hmpTime.setVisibility(View.VISIBLE);

                if (isWakeUpTime) {
                    tvTitle.setText(getString(R.string.wake_up_time));
                    // An unset time is 0 millis, the epoch, read in the device time zone.
                    calendar.setTimeInMillis(AppUtils.getLongPref(context, "WAKE_UP_TIME", 0));
                }
                else {
                    tvTitle.setText(getString(R.string.bed_time));
                    calendar.setTimeInMillis(AppUtils.getLongPref(context, "BED_TIME", 0));
                }

                // The picker runs in 24-hour mode rather than AM/PM.
                hmpTime.setIsAmPm(false);
            }

            dialog.setContentView(dlgView);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

            // After show(), the window is set to full width and content height, replacing the
            // full-screen size set earlier.
            Window window = dialog.getWindow();
            WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
            wlp.copyFrom(window.getAttributes());
            wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wlp);

            // The same array objects go to the time and gender listeners and to
            // SettingConfirmClickListener, so a value one listener stores in them is seen by the
            // others.
            final String[] selectedTime = new String[1];
            final String[] selectedGender = new String[1];
            // Starts as the loaded time in 24-hour HH:mm; for example, 7:05 in the evening gives
            // "19:05". For dialogs other than time, the calendar still holds the current moment.
            selectedTime[0] = String.format("%02d", calendar.get(Calendar.HOUR_OF_DAY))+":"+String.format("%02d", calendar.get(Calendar.MINUTE));

            // The picker opens at the same instant used for selectedTime.
            Date d = new Date();
            d.setTime(calendar.getTimeInMillis());
            hmpTime.setDefaultDate(d);
            hmpTime.a(new TimePickerListener(this, selectedTime));

            ivMale.setOnClickListener(new GenderMaleClickListener(this, selectedGender, ivMale, ivFemale));
            ivFemale.setOnClickListener(new GenderFemaleClickListener(this, selectedGender, ivMale, ivFemale));
            tvCancel.setOnClickListener(new SettingDialogCloseListener(this, dialog));
            // The save listener receives everything the dialog gathered: the type, the unit group,
            // the dialog view, the gender and time holders, and the wake-up flag.
            txtSave.setOnClickListener(new SettingConfirmClickListener(this, dialog, type, rgUnit, dlgView, selectedGender, isWakeUpTime, selectedTime));
        }
        } catch (Exception e) {
            ErrorReporter.report(context, logTag, e);
        }
    }


    /**
     * Sends an implicit broadcast with action ACTION_FRAGMENT_HOME and an extra
     * RELOAD_DRINK_DETAILS whose value is the same string; it reaches any receiver registered for
     * that action.
     */
    public final void broadcastReload() {
        Bundle extras = new Bundle();
        extras.putString("RELOAD_DRINK_DETAILS", "RELOAD_DRINK_DETAILS");
        Intent intent = new Intent();
        intent.setAction("ACTION_FRAGMENT_HOME");
        intent.putExtras(extras);
        sendBroadcast(intent);
    }

}
