/*
 * Holds shared static settings: a reminder interval, the key names for ad unit IDs and the disable
 * switches, and a hidden folder path under external storage that is built when the class loads.
 */
package app.util;

import android.os.Environment;

public class AppConstants {

    static {
        Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * 72000000 ms is 20 hours.
     */
    public static int reminderIntervalMillis = 72000000;

    public static String bannerIdKey = "addUnitBannerId";
    public static String interstitialIdKey = "addUnitInterstitialId";
    public static String fbBannerIdKey = "addUnitFbBannerId";
    public static String fbInterstitialIdKey = "addUnitFbInterstitialId";
    public static String fbNativeAdKey = "FbNativeAd";
    public static String disableAdKey = "disable_ad";
    public static String disableAccountKey = "disable_account";

    /**
     * Built once from the external storage root when the class first loads.
     */
    public static final String storageDir = Environment.getExternalStorageDirectory() + "/Android/data/com.tma.water.tracker.reminder/.systemfiles/";

}
