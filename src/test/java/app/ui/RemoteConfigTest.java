package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import app.network.RetrofitProvider;
import app.util.AppUtils;

import com.example.TMA.MainActivity;
import com.example.TMA.flipViewAds.FlipView;
import com.tma.water.tracker.reminder.R;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 11: the meta-config fetch against the local replacement server (stubs/server). */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private Process server;
    private File log;
    private Thread.UncaughtExceptionHandler savedHandler;

    /**
     * Starts stubs/server/MetaServer.java on a free loopback port (port 0) as its own process, waits
     * for its ready line and points tma.api.baseUrl at it. Shared with app.util.CrashReportTest.
     */
    public static Process startServer(File dir, String config, File log) throws Exception {
        File configFile = new File(dir, "config.json");
        Files.writeString(configFile.toPath(), config);
        File out = new File(dir, "server.out");
        // "java File.java" runs the source directly; port 0 lets the OS pick a free port, and
        // output goes to a file so the ready line can be polled.
        Process process = new ProcessBuilder("java", "stubs/server/MetaServer.java", "0",
                configFile.getPath(), log.getPath()).redirectErrorStream(true).redirectOutput(out).start();
        Pattern ready = Pattern.compile("MetaServer listening on (http://127\\.0\\.0\\.1:\\d+/)");
        // 300 polls of 100 ms give the server about 30 s to compile and start.
        for (int i = 0; i < 300; i++) {
            Matcher m = ready.matcher(out.exists() ? Files.readString(out.toPath()) : "");
            if (m.find()) {
                System.setProperty("tma.api.baseUrl", m.group(1));
                return process;
            }
            Thread.sleep(100);
        }
        // Kill the process so it does not outlive the failed test.
        process.destroy();
        throw new AssertionError("server not ready: " + Files.readString(out.toPath()));
    }

    /** Runs the main looper (where Retrofit delivers callbacks) until the condition holds, ~10 s at most. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // The sleep lets the OkHttp thread work; idle then runs what it posted to the main looper.
        // 200 × 50 ms is about 10 s.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked again so a timeout fails with a message instead of passing silently.
        assertTrue("condition not reached in time", condition.getAsBoolean());
    }

    @Before
    public void setUp() {
        savedHandler = Thread.getDefaultUncaughtExceptionHandler();
        log = new File(tmp.getRoot(), "requests.log");
    }

    @After
    public void tearDown() {
        // Null when startServer threw before returning.
        if (server != null) {
            server.destroy();
        }
        System.clearProperty("tma.api.baseUrl");
        Thread.setDefaultUncaughtExceptionHandler(savedHandler);
    }

    private MainActivity startAndFetch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two seconds of looper time run the start-up tasks posted with delays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    private static String today() {
        // Same dd-MM-yyyy pattern as the stored LAST_META_DATE, compared as text below.
        return new SimpleDateFormat("dd-MM-yyyy").format(new Date());
    }

    private String log() throws Exception {
        return log.exists() ? Files.readString(log.toPath()) : "";
    }

    @Test
    public void fetchStoresMetaValuesAndFillsFlipViews() throws Exception {
        // Positions arrive as strings, an empty rotate_position among them, and the fb banner id
        // is empty, to exercise parsing and defaults.
        server = startServer(tmp.getRoot(), "{\"statuscode\":1,\"disabled_ad\":0,\"meta_values\":{"
                + "\"rotate_data\":1,\"show_progress\":0,\"reload_ad_view\":1,\"current_app_version\":999,"
                + "\"is_update\":1,\"update_app_url\":\"https://example.org/update\",\"interstitial_position\":\"4\","
                + "\"direct_position\":\"3\",\"rotate_position\":\"\",\"show_ad_after_days\":\"2\",\"progress_delay\":1500,"
                + "\"rate_us_count\":9,\"ad_data\":[{\"image\":\"\",\"name\":\"One\",\"package_name\":\"org.example.one\"},"
                + "{\"image\":\"\",\"name\":\"Two\",\"package_name\":\"org.example.two\"},"
                + "{\"image\":\"\",\"name\":\"Three\",\"package_name\":\"org.example.three\"}],"
                + "\"ad_ratio\":{\"google\":40,\"facebook\":60},"
                + "\"fb_ad_id\":{\"native\":\"t-fb-native\",\"interstitial\":\"t-fb-inter\",\"banner\":\"\"},"
                + "\"admob_ad_id\":{\"interstitial\":\"t-inter\",\"banner\":\"t-banner\"}}}", log);
        MainActivity activity = startAndFetch();
        // updateappdata marks the response as stored; the checks below expect every other value in
        // place by then.
        await(() -> AppUtils.getStringPref(activity, "updateappdata", "").length() > 0);
        assertTrue(log().contains("\"kind\":\"meta\""));

        assertEquals(today(), AppUtils.getStringPref(activity, "LAST_META_DATE", ""));
        assertEquals(40, AppUtils.getIntPref(activity, "google_ad_ratio", 0));
        assertEquals(60, AppUtils.getIntPref(activity, "facebook_ad_ratio", 0));
        assertEquals(9, AppUtils.getIntPref(activity, "rate_us_count", 0));
        assertEquals(1500, AppUtils.getIntPref(activity, "PROGRESS_DELAY", 0));
        assertEquals(4, AppUtils.getIntPref(activity, "interstitial_position", 0));
        assertEquals(3, AppUtils.getIntPref(activity, "direct_position", 0));
        assertEquals(7, AppUtils.getIntPref(activity, "rotate_position", 0)); // empty -> default
        assertEquals(2, AppUtils.getIntPref(activity, "show_ad_after_days", 0));
        assertFalse(AppUtils.getBooleanPref(activity, "rotate_data", true)); // stored inverted
        assertFalse(AppUtils.getBooleanPref(activity, "show_progress", true));
        assertTrue(AppUtils.getBooleanPref(activity, "reload_ad_view", false));
        assertEquals("t-banner", AppUtils.getStringPref(activity, "addUnitBannerId", ""));
        assertEquals("t-inter", AppUtils.getStringPref(activity, "addUnitInterstitialId", ""));
        assertEquals("t-fb-inter", AppUtils.getStringPref(activity, "addUnitFbInterstitialId", ""));
        assertEquals("t-fb-native", AppUtils.getStringPref(activity, "FbNativeAd", ""));
        assertEquals("", AppUtils.getStringPref(activity, "addUnitFbBannerId", "")); // empty id kept out
        // Update due (server version above ours): flag stored and the update dialog shown.
        assertEquals("https://example.org/update", AppUtils.getStringPref(activity, "update_url", ""));
        assertTrue(AppUtils.getBooleanPref(activity, "isshowupdateDialog", false));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // More-apps strip: ad_data split i % 3 over the three flip views, each list repeated 20 times.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_ads).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_default_ads).getVisibility());
        // Three ads split by i % 3 give one ad per view; repeated 20 times each list has 20 items
        // of the same ad, so item 19 of adapter3 is still Three.
        assertEquals(20, activity.adapter1.getCount());
        assertEquals("org.example.one", activity.adapter1.getItem(0).package_name);
        assertEquals("org.example.two", activity.adapter2.getItem(0).package_name);
        assertEquals("org.example.three", activity.adapter3.getItem(19).package_name);

        // The first strip turns a page 3 s later; a tap opens the shown ad's store page.
        FlipView flip = activity.findViewById(R.id.flip_view1);
        int page = flip.getCurrentPage();
        // 5 s passes the first turn at 3 s; exactly one turn is expected, so the next must come
        // after 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(page + 1, flip.getCurrentPage());
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drain the activities started so far
        }
        flip.performClick();
        assertEquals("market://details?id=org.example.one", shadowOf(activity).getNextStartedActivity().getDataString());

        // Once the screen is destroyed, no page turn stays queued.
        activity.onDestroy();
        assertFalse(activity.handler.hasCallbacks(activity.flipTask1));
        assertFalse(activity.handler.hasCallbacks(activity.flipTask2));
        assertFalse(activity.handler.hasCallbacks(activity.flipTask3));
    }

    @Test
    public void status3ShowsNoServiceDialog() throws Exception {
        server = startServer(tmp.getRoot(), "{\"statuscode\":3,\"message\":\"off\"}", log);
        MainActivity activity = startAndFetch();
        await(() -> AppUtils.getBooleanPref(activity, "disable_account", false));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.no_service_available), shadowOf(dialog).getMessage().toString());
        assertEquals("", AppUtils.getStringPref(activity, "updateappdata", ""));
    }

    @Test
    public void failedFetchStoresNoConfig() throws Exception {
        server = startServer(tmp.getRoot(), "{\"statuscode\":1,\"meta_values\":{\"rate_us_count\":9}}", log);
        String base = System.getProperty("tma.api.baseUrl");

        // Bad status: an unknown path prefix makes the server answer 404, so the body is null. The
        // date is still written (it is stored before the body is checked), the config is not.
        System.setProperty("tma.api.baseUrl", base + "missing/");
        MainActivity first = startAndFetch();
        await(() -> AppUtils.getStringPref(first, "LAST_META_DATE", "").length() > 0);
        assertEquals("", AppUtils.getStringPref(first, "updateappdata", ""));
        // 5 is the first-run default, since the 9 from the server was never stored.
        assertEquals(5, AppUtils.getIntPref(first, "rate_us_count", 0)); // first-run default kept
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_default_ads).getVisibility());

        // Server down: a start on a new day fetches, the request fails and nothing is stored, so
        // the next start fetches again.
        int unused;
        // The socket closes at the end of the block, leaving a port where nothing listens, so the
        // connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            unused = socket.getLocalPort();
        }
        System.setProperty("tma.api.baseUrl", "http://127.0.0.1:" + unused + "/");
        // An old date makes this start count as a new day and fetch again.
        AppUtils.setStringPref(first, "LAST_META_DATE", "01-01-2000");
        AtomicBoolean sentAndFailed = new AtomicBoolean();
        ((OkHttpClient) RetrofitProvider.getRetrofit().callFactory()).dispatcher().setIdleCallback(() -> sentAndFailed.set(true));
        startAndFetch();
        await(sentAndFailed::get);
        shadowOf(Looper.getMainLooper()).idle(); // deliver onFailure
        // Unlike the 404 case, a failed request leaves the date as it was.
        assertEquals("01-01-2000", AppUtils.getStringPref(first, "LAST_META_DATE", ""));
        assertEquals("", AppUtils.getStringPref(first, "updateappdata", ""));
        // Even the 404 request was not logged as a meta request.
        assertFalse(log().contains("\"kind\":\"meta\""));
    }
}
