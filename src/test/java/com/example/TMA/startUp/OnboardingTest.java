package com.example.TMA.startUp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import app.data.store.DatabaseHelper;
import app.util.AppUtils;

import com.example.TMA.DrinkWaterActivity;
import com.example.TMA.MainActivity;
import com.example.TMA.alarmservice.DrinkWaterAlarmReceiver;
import com.example.TMA.object.DrinkModel;
import com.tma.water.tracker.reminder.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Walks through onboarding screen by screen, then checks what it stored, recorded and scheduled.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private Thread.UncaughtExceptionHandler savedHandler;
    private TimeZone savedZone;
    private Context ctx;

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
        savedHandler = Thread.getDefaultUncaughtExceptionHandler();
        savedZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // Sends any API request to the local loopback address, so nothing leaves the machine.
        // tearDown clears it.
        System.setProperty("tma.api.baseUrl", "http://127.0.0.1:9/");
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(savedHandler);
        TimeZone.setDefault(savedZone);
        System.clearProperty("tma.api.baseUrl");
    }

    /**
     * Takes the intent that `from` started and opens that screen. If none was started, the intent
     * is null and this throws.
     */
    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Turns a time-picker wheel (0 hour, 1 minute) as a user does. */
    private static void turn(ViewGroup timePicker, int child, int value) {
        NumberPicker wheel = (NumberPicker) timePicker.getChildAt(child);
        int old = wheel.getValue();
        wheel.setValue(value);
        // setValue does not call the listener, so it is called with the old and new values, as a
        // scroll would.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    /**
     * This hour on 1970-01-01 in the default zone, UTC here, matching how the screens store times.
     */
    private static long epochDayTime(int hour) {
        return new GregorianCalendar(1970, 0, 1, hour, 0).getTimeInMillis();
    }

    @Test
    public void newUserGoesFromStartThroughSetupToTrackerWithFirstDrink() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_start).performClick();

        GenderActivity gender = next(main, GenderActivity.class);
        gender.findViewById(R.id.iv_female).performClick();
        gender.findViewById(R.id.tv_next).performClick();

        WakeUpTimeActivity wake = next(gender, WakeUpTimeActivity.class);
        turn(wake.findViewById(R.id.hmp_wake_up_time), 0, 7);
        turn(wake.findViewById(R.id.hmp_wake_up_time), 1, 30);
        wake.findViewById(R.id.tv_wake_up_next).performClick();

        BedTimeActivity bed = next(wake, BedTimeActivity.class);
        turn(bed.findViewById(R.id.hmp_bed_time), 0, 23);
        bed.findViewById(R.id.tv_next).performClick();

        IntakeGoalActivity goal = next(bed, IntakeGoalActivity.class);
        ViewGroup picker = goal.findViewById(R.id.np_target_water);
        picker.getChildAt(0).performClick(); // 2500 -> 3000
        goal.findViewById(R.id.tv_goal_next).performClick();
        assertTrue(goal.isFinishing());

        Intent toTracker = shadowOf(goal).getNextStartedActivity();
        assertEquals(DrinkWaterActivity.class.getName(), toTracker.getComponent().getClassName());
        assertTrue(toTracker.hasExtra("is_from"));

        assertEquals("Female", AppUtils.getStringPref(ctx, "GENDER", ""));
        // 07:30 is 7 h plus 30 × 60,000 ms.
        assertEquals(epochDayTime(7) + 30 * 60_000L, AppUtils.getLongPref(ctx, "WAKE_UP_TIME", 0));
        // Only the hour wheel was turned, so the minutes stay at 0.
        assertEquals(epochDayTime(23), AppUtils.getLongPref(ctx, "BED_TIME", 0));
        assertEquals(3000f, AppUtils.getFloatPref(ctx, "INTAKE_GOAL", 0), 0f);

        // Finishing onboarding records exactly one drink, of the 200 ml cup.
        ArrayList<DrinkModel> today = new DatabaseHelper(ctx).loadDrinks();
        assertEquals(1, today.size());
        assertEquals(200, today.get(0).waterSize);
        assertEquals("200 ml", today.get(0).cupName);

        ComponentName drinkAlarm = new ComponentName(ctx, DrinkWaterAlarmReceiver.class);
        assertTrue("drink alarm armed", shadowOf((AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE))
                .getScheduledAlarms().stream()
                .anyMatch(a -> drinkAlarm.equals(shadowOf(a.operation).getSavedIntent().getComponent())));

        // Opened from the intent carrying "is_from", as the goal screen sent it.
        DrinkWaterActivity tracker = Robolectric.buildActivity(DrinkWaterActivity.class, toTracker).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("200/3000 ml", tracker.progressText.getText().toString());
    }

    @Test
    public void bedTimeMustBeAtLeastEightHoursAfterWakeUp() {
        // Wake-up at 16:00, so bed time must be at 00:00 or later.
        AppUtils.setLongPref(ctx, "WAKE_UP_TIME", epochDayTime(16));
        BedTimeActivity bed = Robolectric.buildActivity(BedTimeActivity.class).setup().get();

        bed.findViewById(R.id.tv_next).performClick(); // default 22:00 is only 6 h later
        assertEquals("It is necessary to wake up at least 8 hours.", ShadowToast.getTextOfLatestToast());
        // After the toast the screen stays put.
        assertNull(shadowOf(bed).getNextStartedActivity());

        // Hour 0 counts as 00:00 the next day, 8 h after 16:00. The 8 h bound is inclusive.
        turn(bed.findViewById(R.id.hmp_bed_time), 0, 0); // midnight: exactly 8 h later is enough
        bed.findViewById(R.id.tv_next).performClick();
        assertEquals(IntakeGoalActivity.class.getName(),
                shadowOf(bed).getNextStartedActivity().getComponent().getClassName());
    }
}
