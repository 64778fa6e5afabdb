package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.example.TMA.object.CupSizeModel;
import com.example.TMA.object.DrinkModel;

import java.util.Calendar;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Slot rules of AppUtils.getNextDrinkAlarmTime. */
@RunWith(RobolectricTestRunner.class)
public class DrinkAlarmTimeTest {
    private final TimeZone savedZone = TimeZone.getDefault();
    private Context ctx;

    /**
     * Calendar runs on the real clock, so the default zone is chosen to make the local time
     * about hh:mm:20 now, whatever the real time is (the seconds stay clear of a minute edge).
     */
    public static void setLocalTimeNow(int hour, int minute) {
        long day = 24L * 3600 * 1000;
        // For 12:00 the target is 43,220,000 ms into the day; with UTC now at 05:00:00 (18,000,000
        // ms), off is 25,220,000 ms, a zone of +7:00:20.
        long off = Math.floorMod((hour * 60L + minute) * 60000L + 20000L - new Date().getTime(), day);
        // Offsets of 12 h or more are taken as negative, keeping the zone within −12..+12 h: 20 h
        // becomes −4 h.
        TimeZone.setDefault(new SimpleTimeZone((int) (off >= day / 2 ? off - day : off), "Test"));
    }

    /** Today + days at h:mm, keeping the current seconds as the code's Calendar.set calls do. */
    public static long at(int days, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        return c.getTimeInMillis();
    }

    /** Wake-up and bed time as the onboarding and settings store them; goal 2000 ml, 300 ml cup. */
    public static void setDay(Context ctx, String wake, String bed) {
        AppUtils.setLongPref(ctx, "WAKE_UP_TIME", AppUtils.timeToMillis(wake));
        AppUtils.setLongPref(ctx, "BED_TIME", AppUtils.timeToMillis(bed));
        AppUtils.setFloatPref(ctx, "INTAKE_GOAL", 2000f);
        CupSizeModel cup = new CupSizeModel();
        cup.cupSize = 300;
        cup.cupName = "300 ml";
        AppUtils.saveSelectedCupSize(ctx, cup);
        // No stored slot, so each setDay starts from scratch.
        AppUtils.saveDrinkModel(ctx, null);
    }

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
        setLocalTimeNow(12, 0);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(savedZone);
    }

    @Test
    public void nextSlotFollowsWakeBedGoalAndCup() {
        // 07:00-23:00 over ceil(2000 / 300) = 7 cups: slots 07:00, 09:17, 11:34, 13:51 ...
        setDay(ctx, "07:00", "23:00");
        // 16 h / 7 = 8,228,571 ms, about 2 h 17 min; from 12:00:20 the next slot is the fourth,
        // 07:00 + 3 intervals.
        long interval = (AppUtils.timeToMillis("23:00") - AppUtils.timeToMillis("07:00")) / 7;
        long next = AppUtils.getNextDrinkAlarmTime(ctx);
        // 2 s covers the real clock moving between the calls.
        assertEquals(at(0, 7, 0) + 3 * interval, next, 2000);
        // the slot is stored, and the next call steps on from a slot that has passed
        assertEquals(next, AppUtils.getDrinkModel(ctx).alarmTime);
        DrinkModel fired = new DrinkModel();
        fired.alarmTime = at(0, 10, 0);
        AppUtils.saveDrinkModel(ctx, fired);
        // Exact: both sides come from the stored slot, not from the clock.
        assertEquals(fired.alarmTime + interval, AppUtils.getNextDrinkAlarmTime(ctx));

        // after bed time: next morning's wake-up
        setDay(ctx, "03:00", "11:30");
        assertEquals(at(1, 3, 0), AppUtils.getNextDrinkAlarmTime(ctx), 2000);

        // before wake-up, no stored slot: today's wake-up
        setDay(ctx, "14:00", "23:00");
        assertEquals(at(0, 14, 0), AppUtils.getNextDrinkAlarmTime(ctx), 2000);

        // no goal: no cups, no next reminder
        AppUtils.setFloatPref(ctx, "INTAKE_GOAL", 0f);
        assertEquals(0, AppUtils.getNextDrinkAlarmTime(ctx));
    }

    @Test
    public void bedTimeNotAfterWakeUpGivesNoReminderInsteadOfHanging() throws InterruptedException {
        for (String bed : new String[] {"07:00", "06:00"}) {
            setDay(ctx, "07:00", bed);
            long[] next = {-1};
            // A separate daemon thread lets a looping call fail after 10 s instead of hanging the
            // run, and not keep the JVM alive.
            Thread call = new Thread(() -> next[0] = AppUtils.getNextDrinkAlarmTime(ctx));
            call.setDaemon(true);
            call.start();
            call.join(10000);
            assertFalse("still running", call.isAlive());
            assertEquals(0, next[0]);
        }
    }
}
