package app.util;

import android.app.Activity;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Reports an uncaught exception when a network is available, then hands it to the previous default
 * handler.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public Activity activity;
    /**
     * Captured when this handler is created, so it must be built before it is installed as the
     * default.
     */
    public Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    public CrashHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void uncaughtException(final Thread t, final Throwable e) {
        StringWriter errors = new StringWriter();
        PrintWriter pw = new PrintWriter(errors);
        e.printStackTrace(pw);
        String stackTrace = errors.toString();
        pw.close();
        if (AppUtils.isNetworkAvailable(activity)) {
            try {
                // Waits for the report to be sent, since the default handler then ends the process.
                new CrashReportTask(activity).execute(stackTrace).get();
            } catch (Exception ignored) {
            }
        }
        // Always called, so the normal crash behaviour still happens after the report is sent.
        defaultHandler.uncaughtException(t, e);
    }
}
