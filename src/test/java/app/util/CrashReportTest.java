package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.ui.RemoteConfigTest;

import com.example.TMA.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 12: an uncaught exception is reported to the local replacement server, then handed on. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Captured when the test instance is built, before MainActivity installs its handler.
     */
    private final Thread.UncaughtExceptionHandler savedHandler = Thread.getDefaultUncaughtExceptionHandler();
    private Process server;

    @After
    public void tearDown() {
        if (server != null) {
            server.destroy();
        }
        System.clearProperty("tma.api.baseUrl");
        Thread.setDefaultUncaughtExceptionHandler(savedHandler);
    }

    @Test
    public void uncaughtExceptionIsPostedWithUserAgent() throws Exception {
        File log = new File(tmp.getRoot(), "requests.log");
        server = RemoteConfigTest.startServer(tmp.getRoot(), "{\"statuscode\":1}", log);
        Throwable[] passedOn = new Throwable[1];
        boolean[] sentBeforeHandedOn = new boolean[1];
        // Installed before MainActivity starts, so the app's handler hands on to this one instead
        // of the platform default.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            passedOn[0] = e;
            // Checked inside the handler, so it proves the report was written before the exception
            // was handed on.
            sentBeforeHandedOn[0] = read(log).contains("\"kind\":\"crash\"");
        });
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        RuntimeException boom = new RuntimeException("boom");
        // Calls the installed handler directly on the test thread instead of throwing.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), boom);
        assertSame(boom, passedOn[0]);
        // The report reaches the server before the default handler ends the process.
        assertTrue(sentBeforeHandedOn[0]);
        JsonObject crash = null;
        // One JSON request per line; the last crash entry is kept.
        for (String line : read(log).split("\n")) {
            JsonObject request = JsonParser.parseString(line).getAsJsonObject();
            if (request.get("kind").getAsString().equals("crash")) {
                crash = request;
            }
        }
        assertEquals("/X", crash.get("path").getAsString());
        assertEquals(AppUtils.getStringPref(activity, "User_Agent", "?"),
                crash.getAsJsonObject("headers").get("User-Agent").getAsString());
        boolean stackSent = false;
        // The field name is not fixed: any field holding the message and a frame of this class
        // counts.
        for (String key : crash.getAsJsonObject("fields").keySet()) {
            String value = crash.getAsJsonObject("fields").get(key).getAsString();
            stackSent |= value.contains("java.lang.RuntimeException: boom") && value.contains("CrashReportTest");
        }
        assertTrue("stack trace in a field: " + crash, stackSent);
    }

    private static String read(File log) {
        try {
            return log.exists() ? Files.readString(log.toPath()) : "";
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
