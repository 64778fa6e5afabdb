package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.example.TMA.DrinkWaterActivity;
import com.example.TMA.HistoryActivity;
import com.example.TMA.MainActivity;
import com.example.TMA.MyApplication;
import com.example.TMA.progressview.AVLoadingIndicatorView;
import com.tma.water.tracker.reminder.R;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import app.util.AppUtils;

/** Job 10 (banner, interstitial before navigation and its counter rules) and job 13 (loading indicator). */
@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {
    /**
     * Starting MainActivity installs a crash-reporting default handler and adCounterRules changes
     * the zone; both are restored after each test.
     */
    private Thread.UncaughtExceptionHandler savedHandler;
    private TimeZone savedZone;

    @Before
    public void setUp() {
        savedHandler = Thread.getDefaultUncaughtExceptionHandler();
        savedZone = TimeZone.getDefault();
        // Nothing listens there: the meta fetch fails and no real host is reached.
        System.setProperty("tma.api.baseUrl", "http://127.0.0.1:9/");
        // A static field outlives a test, so a loaded interstitial from an earlier test would
        // otherwise be reused.
        AdActivity.googleInterstitial = null;
        // Frames follow the looper clock (else a running indicator jumps the clock 5 s).
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(savedHandler);
        ShadowChoreographer.setPaused(false);
        System.clearProperty("tma.api.baseUrl");
        TimeZone.setDefault(savedZone);
    }

    /** Advances in 100 ms steps, so tasks posted by tasks keep their own delays. */
    private static void idle(long millis) {
        // Rounds up to whole steps: idle(2900) runs 29 steps, idle(250) would run 300 ms.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void bannerIsPlacedInTheScreensAdLayout() {
        HistoryActivity page = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        ViewGroup adLayout = page.findViewById(R.id.adLayout);
        // 1.5 s: the application banner is requested; 1.5 s later it is placed in adLayout.
        idle(2900);
        // 2.9 s and then 3.2 s bracket the 3 s placement.
        assertEquals(0, adLayout.getChildCount());
        idle(300);
        assertSame(((MyApplication) page.getApplication()).adView, adLayout.getChildAt(0));
        assertEquals(View.VISIBLE, adLayout.getVisibility());
    }

    @Test
    public void startBehindLoadedInterstitialStillOpensTracker() {
        Context app = RuntimeEnvironment.getApplication();
        AppUtils.setFloatPref(app, "INTAKE_GOAL", 2000f);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Setup alone has loaded the interstitial, which the tap below relies on.
        assertTrue(AdActivity.googleInterstitial.isLoaded());

        activity.findViewById(R.id.ll_start).performClick();
        // The tap raised the counter to the threshold: the wait dialog shows and nothing opens yet.
        assertEquals(1, AppUtils.getIntPref(activity, "ad_counter_progress", 0));
        assertTrue(activity.progressDialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The wait before navigation must end within these 11 steps.
        idle(1100);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DrinkWaterActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(activity.progressDialog.isShowing());
        assertEquals(0, AppUtils.getIntPref(activity, "ad_counter_progress", -1));
        int next = AppUtils.getIntPref(activity, "progress_ad_count", 0);
        // After the ad the counter restarts at 0 with a new target drawn from 5..7.
        assertTrue(next >= 5 && next <= 7);
    }

    private static void set(Context c, String key, int value) {
        AppUtils.setIntPref(c, key, value);
    }

    private static int get(Context c, String key) {
        return AppUtils.getIntPref(c, key, -1);
    }

    @Test
    public void adCounterRules() {
        Context c = RuntimeEnvironment.getApplication();
        // canShowInterstitialAd: counter at the position -> shown, new target 5..7.
        set(c, "interstitial_position", 7);
        set(c, "ad_counter_progress", 7);
        set(c, "progress_ad_counter", 2);
        assertTrue(AppUtils.canShowInterstitialAd(c));
        assertEquals(0, get(c, "progress_ad_counter"));
        assertTrue(get(c, "progress_ad_count") >= 5 && get(c, "progress_ad_count") <= 7);
        // The other counter reaching the position -> not shown, reset.
        set(c, "ad_counter_progress", 2);
        set(c, "progress_ad_counter", 7);
        assertFalse(AppUtils.canShowInterstitialAd(c));
        assertEquals(0, get(c, "progress_ad_counter"));
        // Target reached -> shown, next target position + 1; below it -> not shown.
        set(c, "progress_ad_count", 4);
        set(c, "ad_counter_progress", 4);
        assertTrue(AppUtils.canShowInterstitialAd(c));
        // Reaching target 4 sets the next target to interstitial_position + 1 = 7 + 1 = 8.
        assertEquals(8, get(c, "progress_ad_count"));
        // Called again at once, with the target now 8, it refuses.
        assertFalse(AppUtils.canShowInterstitialAd(c));
        // A position of 3 or less draws the target from 1..position.
        set(c, "interstitial_position", 3);
        set(c, "ad_counter_progress", 3);
        assertTrue(AppUtils.canShowInterstitialAd(c));
        assertTrue(get(c, "progress_ad_count") >= 1 && get(c, "progress_ad_count") <= 3);

        // canShowRotateAd: same rules, and every returning branch clears ad_counter_rotate.
        set(c, "rotate_position", 7);
        set(c, "ad_counter_rotate", 7);
        set(c, "rotate_ad_counter", 3);
        assertTrue(AppUtils.canShowRotateAd(c));
        assertEquals(0, get(c, "ad_counter_rotate") + get(c, "rotate_ad_counter"));
        set(c, "ad_counter_rotate", 2);
        set(c, "rotate_ad_counter", 7);
        assertFalse(AppUtils.canShowRotateAd(c));
        assertEquals(0, get(c, "ad_counter_rotate"));
        set(c, "rotate_ad_count", 5);
        set(c, "ad_counter_rotate", 5);
        assertTrue(AppUtils.canShowRotateAd(c));
        assertEquals(0, get(c, "ad_counter_rotate"));
        assertEquals(8, get(c, "rotate_ad_count"));
        set(c, "ad_counter_rotate", 4);
        assertFalse(AppUtils.canShowRotateAd(c));
        // Unlike the other branches, a miss below the target leaves ad_counter_rotate at 4.
        assertEquals(4, get(c, "ad_counter_rotate"));

        // pickAdNetwork: 1 = Google, 2 = Facebook, by the two ratios (defaults 100 / 0).
        assertEquals(1, AppUtils.pickAdNetwork(c));
        set(c, "google_ad_ratio", 0);
        set(c, "facebook_ad_ratio", 100);
        assertEquals(2, AppUtils.pickAdNetwork(c));
        set(c, "google_ad_ratio", 50);
        set(c, "facebook_ad_ratio", 50);
        Set<Integer> picked = new HashSet<>();
        // With 50/50 ratios the chance that 200 draws miss a network is 2 × 0.5^200, so the set is
        // in effect always {1, 2}.
        for (int i = 0; i < 200; i++) {
            picked.add(AppUtils.pickAdNetwork(c));
        }
        assertEquals(Set.of(1, 2), picked);

        // shouldShowAdAfterDays: 0 always allows; otherwise strictly more days than the setting.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        assertTrue(AppUtils.shouldShowAdAfterDays(c));
        set(c, "show_ad_after_days", 3);
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, -3);
        AppUtils.setStringPref(c, "last_user_ad_update_date", format.format(day.getTime()));
        // Exactly 3 days is not more than 3, so the ad is held back; one more day allows it.
        assertFalse(AppUtils.shouldShowAdAfterDays(c));
        day.add(Calendar.DAY_OF_YEAR, -1);
        AppUtils.setStringPref(c, "last_user_ad_update_date", format.format(day.getTime()));
        assertTrue(AppUtils.shouldShowAdAfterDays(c));
    }

    @Test
    public void loadingIndicatorShowsInThemeColourAndIsDismissed() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Set after setup: the colour must be read when loading starts, not when the screen is
        // built.
        AppUtils.setStringPref(activity, "APP_COLOR_THEME", "#0a7f3c");

        activity.setLoading(true);
        // 600 ms passes the indicator's 500 ms show delay.
        idle(600);
        AVLoadingIndicatorView indicator = activity.refreshView.progressView;
        assertSame(activity.refreshView.dialog, ShadowDialog.getLatestDialog());
        assertTrue(activity.refreshView.dialog.isShowing());
        assertTrue(indicator.isShown());
        assertTrue(indicator.indicator.isRunning());
        assertEquals(Color.parseColor("#0a7f3c"), indicator.indicator.paint.getColor());

        activity.setLoading(false);
        // The dialog closes at once, without idling the looper.
        assertFalse(activity.refreshView.dialog.isShowing());
    }
}
