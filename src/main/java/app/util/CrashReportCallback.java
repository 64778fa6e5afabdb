package app.util;

import android.util.Log;

import app.helpers.CommonHelpers;

import e.b_2;
import e.d_2;
import e.u;

/**
 * Logs the server response message; failures are ignored.
 */
public class CrashReportCallback implements d_2<Void> {

    public CrashReportCallback(CrashReportTask task) {
    }

    @Override
    public void a(b_2<Void> call, u<Void> response) {
        Log.e("Crash Report ", CommonHelpers.newBuilder("onResponse: ").append(response.a.message()).toString());
    }

    @Override
    public void a(b_2<Void> call, Throwable t) {

    }
}
