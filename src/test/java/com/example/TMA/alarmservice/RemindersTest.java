package com.example.TMA.alarmservice;

import static app.util.DrinkAlarmTimeTest.at;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.FrameLayout;

import app.data.store.DatabaseHelper;
import app.util.AdIdConfig;
import app.util.AppUtils;
import app.util.DrinkAlarmTimeTest;

import com.example.TMA.DrinkWaterActivity;
import com.example.TMA.MainActivity;
import com.example.TMA.object.CupSizeModel;
import com.example.TMA.object.DrinkModel;
import com.tma.water.tracker.reminder.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Drink reminders, the drink action, the periodic app notification and re-arming on boot. */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    /**
     * JUnit builds one instance per test, so these hold the JVM-wide defaults as they stood before
     * the test. tearDown puts them back.
     */
    private final TimeZone savedZone = TimeZone.getDefault();
    private final Thread.UncaughtExceptionHandler savedHandler = Thread.getDefaultUncaughtExceptionHandler();
    private Application app;
    private NotificationManager nm;
    private AlarmManager am;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        nm = app.getSystemService(NotificationManager.class);
        am = app.getSystemService(AlarmManager.class);
        // Fixes "now" at 12:00 local, which decides which slot counts as next.
        DrinkAlarmTimeTest.setLocalTimeNow(12, 0);
        // 07:00-23:00, 7 cups: one slot every 16 h / 7
        DrinkAlarmTimeTest.setDay(app, "07:00", "23:00");
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(savedZone);
        Thread.setDefaultUncaughtExceptionHandler(savedHandler);
        // Set by the drink-action test. It is cleared so the loopback URL does not reach later
        // tests.
        System.clearProperty("tma.api.baseUrl");
    }

    /**
     * Matches by the class name of each alarm's saved intent. An alarm whose intent has no
     * component would throw here.
     */
    private ArrayList<ScheduledAlarm> alarmsFor(Class<?> receiver) {
        ArrayList<ScheduledAlarm> found = new ArrayList<>();
        for (ScheduledAlarm alarm : shadowOf(am).getScheduledAlarms()) {
            if (receiver.getName().equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) {
                found.add(alarm);
            }
        }
        return found;
    }

    @Test
    public void drinkAlarmPostsReminderAndArmsNextSlot() {
        // 57,600,000 ms / 7 = 8,228,571 ms (integer division), about 2 h 17 min.
        long interval = (AppUtils.timeToMillis("23:00") - AppUtils.timeToMillis("07:00")) / 7;
        // the 11:34 slot fires (a little late, as inexact alarms do)
        DrinkModel firing = new DrinkModel();
        // 07:00 + 2 × 8,228,571 ms ≈ 11:34:17, before the 12:00 "now".
        firing.alarmTime = at(0, 7, 0) + 2 * interval;
        AppUtils.saveDrinkModel(app, firing);
        new DrinkWaterAlarmReceiver().onReceive(app, new Intent(app, DrinkWaterAlarmReceiver.class));

        // The receiver does not post the reminder itself; it starts NotificationLocalService.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NotificationLocalService.class.getName(), started.getComponent().getClassName());
        // AsyncTask work is held until runAll, so the notification is posted at a known point.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        NotificationLocalService service =
                Robolectric.buildIntentService(NotificationLocalService.class, started).create().handleIntent().get();
        background.runAll();
        // Runs the main-thread half of that background work.
        shadowOf(Looper.getMainLooper()).idle();

        Notification n = shadowOf(nm).getNotification(701);
        assertEquals(R.layout.noti_drink_water, n.contentView.getLayoutId());
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.hasExtra("insert_drink"));
        // the drink button sends the service its "left" action
        n.contentView.apply(app, new FrameLayout(app)).findViewById(R.id.tv_drink).performClick();
        Intent button = shadowOf(app).getNextStartedService();
        assertEquals(NotificationLocalService.class.getName(), button.getComponent().getClassName());
        assertEquals("left", button.getAction());
        // the service stops itself five seconds after posting
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(shadowOf(service).isStoppedBySelf());

        ArrayList<ScheduledAlarm> next = alarmsFor(DrinkWaterAlarmReceiver.class);
        assertEquals(1, next.size());
        // The next slot is one interval after the slot that fired, not after "now": 11:34:17 +
        // 2:17:08.57 ≈ 13:51:25.
        assertEquals(firing.alarmTime + interval, next.get(0).triggerAtTime);

        // with further reminders off no notification service starts, but the next slot is armed
        AppUtils.setBooleanPref(app, "FURTHER_REMINDER", false);
        new DrinkWaterAlarmReceiver().onReceive(app, new Intent(app, DrinkWaterAlarmReceiver.class));
        // Earlier getNextStartedService calls already took their intents, so null means this
        // receive started nothing.
        assertNull(shadowOf(app).getNextStartedService());
        // Still one alarm, so the second arm takes the place of the first instead of adding
        // another.
        assertEquals(1, alarmsFor(DrinkWaterAlarmReceiver.class).size());
    }

    @Test
    public void drinkActionRecordsSelectedCupAndOpensTracker() {
        // Sends any API request to the local loopback address, so nothing leaves the machine.
        System.setProperty("tma.api.baseUrl", "http://127.0.0.1:9/");
        // a stored cup list, so no default cups are seeded over the selected 300 ml cup
        ArrayList<CupSizeModel> cups = new ArrayList<>();
        cups.add(AppUtils.getSelectedCupSize(app));
        AppUtils.saveCupSizes(app, cups);
        // A placeholder under 701, so the assertNull below proves that recording the drink removes
        // the reminder.
        nm.notify(701, new Notification());
        // the drink button's "left" action reaches the service, which opens the app to record a drink
        Intent left = new Intent(app, NotificationLocalService.class).setAction("left");
        Robolectric.buildIntentService(NotificationLocalService.class, left).create().handleIntent();
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // Taken before the activity records the drink, so drinkTime must be at or after it.
        long before = Calendar.getInstance().getTimeInMillis();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        ArrayList<DrinkModel> drinks = new DatabaseHelper(app).loadDrinks();
        assertEquals(1, drinks.size());
        assertEquals(300, drinks.get(0).waterSize);
        assertEquals("300 ml", drinks.get(0).cupName);
        assertTrue(drinks.get(0).drinkTime >= before);
        assertNull(shadowOf(nm).getNotification(701));
        assertEquals(DrinkWaterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void appAlarmPostsMessageAndRearmsOneToThreeDaysAhead() {
        // Clears any earlier alarm, so the one found later can only come from onReceive.
        new AlarmReceiver().cancelAlarm(app);
        assertEquals(0, alarmsFor(AlarmReceiver.class).size());
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));

        Notification posted = shadowOf(nm).getAllNotifications().get(0);
        assertEquals(AdIdConfig.getNotificationMessage(app), posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.hasExtra("notify_open"));

        ArrayList<ScheduledAlarm> rearmed = alarmsFor(AlarmReceiver.class);
        assertEquals(1, rearmed.size());
        long t = rearmed.get(0).triggerAtTime;
        // The window runs from 06:00 one day ahead to 18:59 three days ahead, with a minute's
        // slack on each side.
        assertTrue(t >= at(1, 6, 0) - 60000 && t <= at(3, 18, 59) + 60000);
        // Arming also enables DeviceBootReceiver, so the alarm can be set again after a reboot.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(app, DeviceBootReceiver.class)));
    }

    @Test
    public void bootRearmsBothAlarms() {
        new AlarmReceiver().cancelAlarm(app);
        new DrinkWaterAlarmReceiver().cancelAlarm(app);
        // The manifest must register a receiver for BOOT_COMPLETED, or boot never reaches
        // DeviceBootReceiver.
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_BOOT_COMPLETED)));
        new DeviceBootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));

        assertEquals(1, alarmsFor(AlarmReceiver.class).size());
        ArrayList<ScheduledAlarm> drink = alarmsFor(DrinkWaterAlarmReceiver.class);
        assertEquals(1, drink.size());
        long interval = (AppUtils.timeToMillis("23:00") - AppUtils.timeToMillis("07:00")) / 7;
        // At 12:00 the 11:34 slot has passed, so the next is 07:00 + 3 × 8,228,571 ms ≈ 13:51:25,
        // within 2 s.
        assertEquals(at(0, 7, 0) + 3 * interval, drink.get(0).triggerAtTime, 2000);
    }
}
