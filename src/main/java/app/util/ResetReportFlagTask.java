/*
 * Runnable that sets CrashReportFlag.reportPending back to false when run.
 */
package app.util;

public final class ResetReportFlagTask implements Runnable {
    @Override
    public void run() {
        CrashReportFlag.reportPending = false;
    }
}
