/*
 * Builds and sends a crash report on a background thread. The stack trace arrives as the first
 * argument. The task gathers the app name and package, the device ID, maker and model, storage and
 * app-count stats, the app version, and the Android release and SDK. It then posts these as a form
 * map to the report endpoint. CrashHandler waits on get(), so the whole send finishes before the
 * process is handed to the default handler.
 */
package app.util;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import app.network.ApiService;
import app.network.EncodedStrings;
import app.network.RetrofitProvider;
import app.network.StringDecoder;

import com.tma.water.tracker.reminder.R;

import net.report.api.config.ReportEndpoint;

import java.util.HashMap;

import retrofit2.Call;

public class CrashReportTask extends AsyncTask<String, Void, Void> {

    public Context context;

    public CrashReportTask(Context context) {
        this.context = context;
    }

    @Override
    public Void doInBackground(String... strings) {
        // Each field starts empty, so every key below still gets a value when gathering stops
        // partway.
        String myName = "";
        String myId = "";
        String myDeviceName = "";
        String myCrashDetails = "";
        String myAppVersion = "";
        String myAndroidVersion = "";
        String myAndroidSdkVersion = "";

        // A failing required step leaves all following details empty
        try {
            myName = context.getString(R.string.app_name) + "(" + context.getPackageName() + ")";
            // Prefixing "" turns any value, including null, into a string.
            myId = "" + AppUtils.getDeviceId(context);

            myDeviceName = android.os.Build.MANUFACTURER + ": " + android.os.Build.MODEL;
            // The longer name with screen info replaces the plain one only when the pref can be
            // read; otherwise the maker and model from above stay.
            try {
                myDeviceName = android.os.Build.MANUFACTURER + ":" + android.os.Build.MODEL + AppUtils.getStringPref(context, "screen_information", "");
            } catch (Exception e) {

            }

            // The plain trace is set first so it survives if any stat below throws.
            myCrashDetails = strings[0];
            try {
                // The stats are separated by <br>, and the raw trace follows after a newline.
                myCrashDetails = "USER_APP_COUNT : " + AppUtils.countNonSystemApps(context) +
                        "<br>USER_INTERNAL_FREE_MEMORY : " + AppUtils.getInternalFreeSpace() +
                        "<br>USER_INTERNAL_AVAIL_MEMORY : " + AppUtils.getInternalTotalSpace() +
                        "<br>USER_EXTERNAL_FREE_MEMORY : " + AppUtils.getExternalFreeSpace() +
                        "<br>USER_EXTERNAL_AVAIL_MEMORY : " + AppUtils.getExternalTotalSpace() +
                        "<br>\n" +
                        strings[0] + "";
            } catch (Exception e) {

            }

            // A null versionName becomes the text "null" here instead of a null value.
            myAppVersion = "" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;

            myAndroidVersion = "Android:" + Build.VERSION.RELEASE;
            myAndroidSdkVersion = "" + Build.VERSION.SDK_INT;
        } catch (Exception e) {

        }
        try {
            // Each form key comes from the decoder, either from an EncodedStrings value or from
            // one of its own key methods; the values are the fields gathered above.
            StringDecoder decoder = new StringDecoder();

            ApiService apiService = RetrofitProvider.getRetrofit().create(ApiService.class);

            HashMap<String, String> map = new HashMap<String, String>();

            // The same User-Agent pref goes into the map and is also passed separately to
            // sendWithHeader; an unset pref gives an empty string.
            map.put("User-Agent", AppUtils.getStringPref(context, "User_Agent", ""));

            map.put(decoder.decode(new String(EncodedStrings.encodedL)), myName);
            map.put(decoder.decode(new String(EncodedStrings.encodedM)), myId);
            map.put(decoder.decode(new String(EncodedStrings.encodedN)), myDeviceName + "");
            map.put(decoder.decode(new String(EncodedStrings.encodedO)), myCrashDetails);
            map.put(decoder.decodeThirdKey(), myAppVersion);
            map.put(decoder.decode(new String(EncodedStrings.encodedP)), myAndroidVersion);
            map.put(decoder.decode(new String(EncodedStrings.encodedQ)), myAndroidSdkVersion);
            // This entry and the next carry fixed values instead of device data.
            map.put(decoder.decodeFourthKey(), "Google Play Store");
            map.put(decoder.decode(new String(EncodedStrings.encodedR)), decoder.decode(new String(EncodedStrings.encodedS)));

            // The request is sent on this background thread, and its result goes to
            // CrashReportCallback.
            Call<Void> call = apiService.sendWithHeader(ReportEndpoint.getUrl(), AppUtils.getStringPref(context, "User_Agent", ""), map);
            // execute() blocks until the server answers, and onResponse is called directly; a
            // network error throws first, skips the callback and is dropped by the catch.
            new CrashReportCallback(this).onResponse(call, call.execute());
        } catch (Exception e) {

        }
        // Returns null because the AsyncTask result type is Void.
        return null;
    }
}
