/*
 * Holds a static reportPending flag that starts false; ResetReportFlagTask clears it when run.
 */
package app.util;

import android.os.Handler;

public class CrashReportFlag {
    public static boolean reportPending = false;

    static {
        new Handler();
        new ResetReportFlagTask();
    }

}
