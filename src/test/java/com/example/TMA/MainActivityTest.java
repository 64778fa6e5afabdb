package com.example.TMA;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.example.TMA.object.CupSizeModel;
import com.google.android.gms.ads.AdView;
import com.tma.water.tracker.reminder.R;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import app.ui.AdActivity;
import app.util.AppUtils;

/** Jobs 1 (start) and 9 (home menu, rate prompt, exit dialog with its ad). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Thread.UncaughtExceptionHandler savedHandler;

    @Before
    public void setUp() {
        // Restored in tearDown so a handler the app installs does not leak into other tests.
        savedHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Nothing listens there: the meta fetch fails and no real host is reached.
        System.setProperty("tma.api.baseUrl", "http://127.0.0.1:9/");
        // Clears the static interstitial so an ad loaded by an earlier test does not change when
        // screens start here.
        AdActivity.googleInterstitial = null;
        // Frames follow the looper clock (else a running indicator jumps the clock 5 s).
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(savedHandler);
        ShadowChoreographer.setPaused(false);
        System.clearProperty("tma.api.baseUrl");
    }

    /** Advances in 100 ms steps, so tasks posted by tasks keep their own delays. */
    private static void idle(long millis) {
        // idle(1100) runs 11 steps of 100 ms. Each step lets newly posted tasks start their delay
        // from the current time.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Taps a view and lets a pending interstitial (1 s progress delay) run; returns what was started. */
    private static Intent tap(MainActivity activity, View view) {
        view.performClick();
        // 1100 ms is past the interstitial's 1 s progress delay, so the screen behind it has been
        // started.
        idle(1100);
        // Null when the tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstStartShowsHomeMenuAndSeedsCupsAndConfigDefaults() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        for (int id : new int[]{R.id.ll_start, R.id.ll_history, R.id.ll_more_app, R.id.ll_feedback,
                R.id.ll_share_app, R.id.ll_rate_us, R.id.tvpolicy}) {
            View item = activity.findViewById(id);
            assertTrue(item.isShown());
            assertTrue(item.hasOnClickListeners());
        }
        ArrayList<CupSizeModel> cups = AppUtils.getCupSizes(activity);
        assertEquals(5, cups.size());
        for (int i = 0; i < 5; i++) {
            assertEquals((i + 1) * 100, cups.get(i).cupSize);
            assertEquals((i + 1) * 100 + " ml", cups.get(i).cupName);
        }
        assertEquals(200, AppUtils.getSelectedCupSize(activity).cupSize);
        assertEquals("ml", AppUtils.getStringPref(activity, "UNIT", ""));
        // These config defaults are stored even though the meta fetch fails.
        assertEquals(100, AppUtils.getIntPref(activity, "google_ad_ratio", 0));
        assertEquals(5, AppUtils.getIntPref(activity, "rate_us_count", 0));
        assertEquals(7, AppUtils.getIntPref(activity, "interstitial_position", 0));
        assertTrue(AppUtils.getBooleanPref(activity, "show_progress", false));
        // The first start counts as one open.
        assertEquals(1, AppUtils.getIntPref(activity, "app_open_count", 0));
    }

    @Test
    public void homeMenuActionsOpenTheirScreens() {
        // A cached config without ads keeps the bundled more-apps tiles.
        AppUtils.setStringPref(RuntimeEnvironment.getApplication(), "updateappdata", "{\"statuscode\":1,\"meta_values\":{\"ad_data\":[]}}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String pkg = activity.getPackageName();

        // History goes behind the interstitial (first tap reaches the ad threshold).
        Intent history = tap(activity, activity.findViewById(R.id.ll_history));
        assertEquals(HistoryActivity.class.getName(), history.getComponent().getClassName());

        Intent feedback = tap(activity, activity.findViewById(R.id.ll_feedback));
        assertEquals(Intent.ACTION_SEND, feedback.getAction());
        assertEquals(activity.getString(R.string.support_address),
                feedback.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        Intent share = tap(activity, activity.findViewById(R.id.ll_share_app));
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains(pkg));

        Intent more = tap(activity, activity.findViewById(R.id.ll_more_app));
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("market://search?q=pub:"));

        Intent rate = tap(activity, activity.findViewById(R.id.ll_rate_us));
        assertEquals("market://details?id=" + pkg, rate.getDataString());
        // After Rate Us the open count is -1, the same value the rate dialog's Rate button leaves.
        assertEquals(-1, AppUtils.getIntPref(activity, "app_open_count", 0));

        Intent tile = tap(activity, activity.findViewById(R.id.img_moreapps_2));
        assertEquals("market://details?id=" + activity.getString(R.string.moreapps_package_2), tile.getDataString());

        Intent policy = tap(activity, activity.findViewById(R.id.tvpolicy));
        assertEquals(PrivacyPolicy.class.getName(), policy.getComponent().getClassName());
        PrivacyPolicy page = Robolectric.buildActivity(PrivacyPolicy.class, policy).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        assertEquals(page.getString(R.string.privacy_policy_url), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void ratePromptAppearsOnceOpenCountReachesRateUsCount() {
        Context app = RuntimeEnvironment.getApplication();
        // Stored as 3, so this start makes it 4, one below rate_us_count 5.
        AppUtils.setIntPref(app, "app_open_count", 3);
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        idle(3100);
        assertNull(first.get().rateDialog);          // 4 opens < rate_us_count 5
        // Destroys the first activity so that its delayed check cannot show a dialog during the
        // second part.
        first.pause().stop().destroy();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // At 2.9 s the prompt has not appeared. By 3.1 s it has.
        idle(2900);
        assertNull(activity.rateDialog);
        idle(200);                                   // 5 opens, 3 s after start
        Dialog dialog = activity.rateDialog;
        assertTrue(dialog == ShadowDialog.getLatestDialog() && dialog.isShowing());
        // Showing the prompt resets the count to 0. The -5 default shows that a missing value
        // would not pass.
        assertEquals(0, AppUtils.getIntPref(activity, "app_open_count", -5));
        dialog.findViewById(R.id.ll_rate).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(-1, AppUtils.getIntPref(activity, "app_open_count", 0));
        assertEquals("market://details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backShowsExitDialogWithItsAdAndYesFinishes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit == activity.backDialog && exit.isShowing());
        ViewGroup adLayout = exit.findViewById(R.id.adLayout);
        assertEquals(View.VISIBLE, adLayout.getVisibility());
        // The exit dialog's ad is the first child of adLayout.
        assertTrue(adLayout.getChildAt(0) instanceof AdView);
        // The back layout in the activity itself also becomes visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lnbacklayout).getVisibility());

        exit.findViewById(R.id.btnyes).performClick();
        assertFalse(exit.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineMenuActionShowsToastAndStartsNothing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            // Both mobile and Wi-Fi are set to disconnected, so no network type counts as
            // connected.
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        // Null means the offline check starts nothing, not even behind an interstitial.
        assertNull(tap(activity, activity.findViewById(R.id.ll_share_app)));
        assertEquals(activity.getString(R.string.connection_not_available), ShadowToast.getTextOfLatestToast());
    }
}
