/*
 * Asks the application object whether it has a banner view and whether that banner has loaded. Any
 * exception, for example an application context that is not MyApplication, gives false.
 */
package app.util;

import android.content.Context;

import com.example.TMA.MyApplication;

public class AppStateHelper {

    public static boolean hasApplicationBanner(Context context) {
        try {
            return ((MyApplication) context.getApplicationContext()).hasAdView();
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isApplicationBannerLoaded(Context context) {
        try {
            return ((MyApplication) context.getApplicationContext()).isAdLoaded();
        } catch (Exception e) {
            return false;
        }
    }
}
