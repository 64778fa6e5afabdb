package base.errors.report.util;

import android.content.Context;
import android.util.Log;

/**
 * The one error reporter: logs a caught exception under the given tag.
 */
public final class ErrorReporter {

    public static void report(Context context, String tag, Throwable e) {
        // Logs the message and stack trace only. context is not used here.
        Log.e(tag, e.toString(), e);
    }
}
