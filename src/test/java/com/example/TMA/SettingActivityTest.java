package com.example.TMA;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TextView;

import app.util.AppUtils;

import com.example.TMA.alarmservice.DrinkWaterAlarmReceiver;
import com.example.TMA.object.CupSizeModel;
import com.tma.water.tracker.reminder.R;

import java.time.Duration;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Drives the settings screen under Robolectric on top of the preferences that onboarding would
 * leave behind.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private Context ctx;
    private TimeZone savedZone;

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
        // TimeZone's default is JVM-wide. It is saved here and restored in tearDown so that UTC
        // does not leak into other tests.
        savedZone = TimeZone.getDefault();
        // In UTC, the stored times (millis on 1970-01-01) and labels such as "08:00 AM" do not
        // depend on the machine's zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // What onboarding leaves behind (the alarm maths needs both times and a cup).
        AppUtils.setStringPref(ctx, "UNIT", "ml");
        AppUtils.setFloatPref(ctx, "INTAKE_GOAL", 2500f);
        CupSizeModel cup = new CupSizeModel();
        cup.cupSize = 200;
        cup.cupName = "200 ml";
        cup.image = R.drawable.ic_200_ml;
        AppUtils.saveSelectedCupSize(ctx, cup);
        AppUtils.setLongPref(ctx, "WAKE_UP_TIME", AppUtils.timeToMillis("07:00"));
        AppUtils.setLongPref(ctx, "BED_TIME", AppUtils.timeToMillis("23:00"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(savedZone);
    }

    /**
     * Returns the most recently shown dialog. If the click shows none, this is an older dialog or
     * null, not a failure.
     */
    private static Dialog open(SettingActivity settings, int row) {
        settings.findViewById(row).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static String text(SettingActivity settings, int id) {
        return ((TextView) settings.findViewById(id)).getText().toString();
    }

    /**
     * True when any scheduled alarm's PendingIntent targets DrinkWaterAlarmReceiver.
     */
    private boolean drinkAlarmArmed() {
        ComponentName drinkAlarm = new ComponentName(ctx, DrinkWaterAlarmReceiver.class);
        return shadowOf((AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().stream()
                .anyMatch(a -> drinkAlarm.equals(shadowOf(a.operation).getSavedIntent().getComponent()));
    }

    @Test
    public void unitSwitchFromTrackerConvertsGoalAndCupsAndNewGoalIsSaved() {
        DrinkWaterActivity tracker = Robolectric.buildActivity(DrinkWaterActivity.class).setup().get();
        // Runs main-looper work posted up to two seconds ahead, so the progress text is filled in
        // before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("00 /2500 ml", tracker.progressText.getText().toString());
        tracker.findViewById(R.id.iv_setting).performClick();
        // Built from the intent the settings icon started, so the screen opens the way a user
        // reaches it.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(tracker).getNextStartedActivity()).setup().get();

        Dialog unit = open(settings, R.id.tv_unit);
        unit.findViewById(R.id.rb_fl_oz).performClick();
        unit.findViewById(R.id.txt_save).performClick();
        assertFalse(unit.isShowing());
        assertEquals("fl oz", AppUtils.getStringPref(ctx, "UNIT", ""));
        // 2500 ml / 29.5735 ml per fl oz ≈ 84.53 fl oz.
        assertEquals(84.53f, AppUtils.getFloatPref(ctx, "INTAKE_GOAL", 0), 0.01f);
        StringBuilder cups = new StringBuilder();
        for (CupSizeModel cup : AppUtils.getCupSizes(ctx)) {
            cups.append(cup.cupName).append(',');
        }
        assertEquals("3 fl oz,6 fl oz,9 fl oz,12 fl oz,15 fl oz,", cups.toString());
        // The chosen 200 ml cup (about 6.76 fl oz) becomes the 6 fl oz cup.
        assertEquals("6 fl oz", AppUtils.getSelectedCupSize(ctx).cupName);
        assertEquals("fl oz", text(settings, R.id.tv_unit));
        // The label drops the fraction: 84.53 shows as 84, not 85.
        assertEquals("84 fl oz", text(settings, R.id.tv_goal));
        // The open tracker hears ACTION_FRAGMENT_HOME and reloads in the new unit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("00 /84 fl oz", tracker.progressText.getText().toString());
        assertEquals(84, tracker.waveView.max);

        // The goal picker holds the fl oz values; one step up from the first is 40.
        Dialog goal = open(settings, R.id.tv_goal);
        ViewGroup picker = goal.findViewById(R.id.np_target_water);
        assertEquals("20", ((TextView) picker.getChildAt(1)).getText().toString());
        picker.getChildAt(0).performClick();
        goal.findViewById(R.id.txt_save).performClick();
        // A picked value is stored as shown, with no unit conversion, hence the zero delta.
        assertEquals(40f, AppUtils.getFloatPref(ctx, "INTAKE_GOAL", 0), 0f);
        assertEquals("40 fl oz", text(settings, R.id.tv_goal));
    }

    @Test
    public void wakeUpTimeSaveRearmsDrinkAlarmAndSwitchStoresReminder() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Opening settings alone arms nothing, so the later assertTrue proves that the save armed
        // the alarm.
        assertFalse(drinkAlarmArmed());

        Dialog time = open(settings, R.id.tv_wake_up_time);
        // Child 0 of the time group is the hour wheel.
        NumberPicker hour = (NumberPicker) ((ViewGroup) time.findViewById(R.id.hmp_time)).getChildAt(0);
        assertEquals(7, hour.getValue());
        hour.setValue(8);
        // NumberPicker.setValue does not call the change listener, so the listener is called here
        // as a user's scroll would call it.
        shadowOf(hour).getOnValueChangeListener().onValueChange(hour, 7, 8);
        time.findViewById(R.id.txt_save).performClick();
        // 08:00 on 1970-01-01 in the default zone, UTC here.
        assertEquals(new GregorianCalendar(1970, 0, 1, 8, 0).getTimeInMillis(),
                AppUtils.getLongPref(ctx, "WAKE_UP_TIME", 0));
        assertEquals("08:00 AM", text(settings, R.id.tv_wake_up_time));
        assertTrue(drinkAlarmArmed());

        Switch reminder = settings.findViewById(R.id.switch_notification);
        assertTrue(reminder.isChecked());
        reminder.performClick();
        // The fallback is true, so false can only come from a stored value.
        assertFalse(AppUtils.getBooleanPref(ctx, "FURTHER_REMINDER", true));
        reminder.performClick();
        // The fallback is false this time, so true must have been stored.
        assertTrue(AppUtils.getBooleanPref(ctx, "FURTHER_REMINDER", false));
    }

    @Test
    public void unitConversionRule() {
        // 1 fl oz = 29.5735 ml, and 1000 ml = 33.814 fl oz is its inverse.
        assertEquals(29.5735f, AppUtils.ozToMl(1f), 0.0001f);
        assertEquals(33.814f, AppUtils.mlToOz(1000f), 0.001f);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SettingActivity.changeUnit(settings, "fl oz");
        float oz = AppUtils.getFloatPref(ctx, "INTAKE_GOAL", 0);
        SettingActivity.changeUnit(settings, "fl oz"); // same unit again: no second conversion
        assertEquals(oz, AppUtils.getFloatPref(ctx, "INTAKE_GOAL", 0), 0f);
        SettingActivity.changeUnit(settings, "ml"); // back: goal restored, ml cups, 200 ml chosen
        // The 0.5 tolerance allows float drift over 2500 → 84.535 → back.
        assertEquals(2500f, AppUtils.getFloatPref(ctx, "INTAKE_GOAL", 0), 0.5f);
        // In ml, the cup list starts at 100 ml again.
        assertEquals("100 ml", AppUtils.getCupSizes(ctx).get(0).cupName);
        assertEquals("200 ml", AppUtils.getSelectedCupSize(ctx).cupName);
    }
}
