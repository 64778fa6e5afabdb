/*
 * Receives the result of the crash report request and logs the HTTP status message of the raw
 * response; a failed request is ignored.
 */
package app.util;

import android.util.Log;

import app.helpers.CommonHelpers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CrashReportCallback implements Callback<Void> {

    public CrashReportCallback(CrashReportTask task) {
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        // message() is the HTTP reason phrase of the response, such as OK.
        Log.e("Crash Report ", CommonHelpers.newBuilder("onResponse: ").append(response.raw().message()).toString());
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {

    }
}
