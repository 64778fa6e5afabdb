package com.example.TMA;

import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.net.ServerSocket;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its host would: the local replacement server from stubs/server runs, the API
 * base-url setting points at it, Robolectric creates MyApplication and the launcher activity from
 * the manifest, and what the home screen shows is printed. Run with: mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        int port;
        // Port 0 makes the OS pick a free port. The socket is closed before the server starts so
        // that the child process can bind the same port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        File log = new File("target/server-requests.log");
        // Clears an earlier run's log, so only this run's requests are printed.
        log.delete();
        Process server = new ProcessBuilder("java", "stubs/server/MetaServer.java", String.valueOf(port),
                "stubs/server/meta-config.json", log.getPath()).inheritIO().start();
        try {
            // The child JVM gets a fixed 3 s to compile the server and bind the port. Nothing
            // checks that it is ready.
            Thread.sleep(3000);
            // Must be set before the activity is built so the app reads the local server's address
            // when it starts.
            System.setProperty("tma.api.baseUrl", "http://127.0.0.1:" + port + "/");
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // 40 rounds of 250 ms looper time give 10 s of app time. The 50 ms real sleeps give
            // background network threads about 2 s of wall time to post their replies.
            for (int i = 0; i < 40; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                Thread.sleep(50);
            }
            System.out.println("=== " + activity.getClass().getName() + " shows:");
            print(activity.getWindow().getDecorView(), "");
            System.out.println("=== requests the server recorded (" + log + "):");
            if (log.exists()) {
                System.out.println(new String(java.nio.file.Files.readAllBytes(log.toPath())));
            }
        } finally {
            // In finally so the server process never outlives the test, even when a step throws.
            server.destroy();
        }
    }

    /**
     * An INVISIBLE or GONE view is skipped together with all its children.
     */
    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // A view whose id has no resource entry throws NotFoundException. Its line is then
                // printed without the name.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException ignored) {
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
