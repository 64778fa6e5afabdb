package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tma.water.tracker.reminder.R;

/**
 * Ad unit ids (bundled defaults and the current ones from the meta-config) and the store actions
 * of the home menu. The store pages are started for a result, so MainActivity.onActivityResult
 * clears the loading indicator when the user comes back.
 */
public class AdIdConfig {
    // Not 9824 or 111, which MainActivity.onActivityResult handles itself.
    private static final int STORE_REQUEST_CODE = 110;
    /**
     * Publisher name for the store search in openMoreApps, put into the query as it stands,
     * without URL encoding.
     */
    private static final String DEVELOPER_NAME = "YOUR_DEVELOPER_NAME";

    /**
     * Bundled defaults. The current ids below start from these until MetaDataCallback replaces
     * them.
     */
    public static String bannerDefaultId = "YOUR_BANNER_AD_UNIT_ID";
    public static String interstitialDefaultId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String fbBannerDefaultId = "YOUR_FB_BANNER_PLACEMENT_ID";
    public static String fbInterstitialDefaultId = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    public static String defaultFacebookAdId = "YOUR_FB_NATIVE_PLACEMENT_ID";

    public static String testDeviceId1 = "YOUR_TEST_DEVICE_ID_1";
    public static String testDeviceId2 = "YOUR_TEST_DEVICE_ID_2";
    public static String testDeviceId3 = "YOUR_TEST_DEVICE_ID_3";

    // Current ids, replaced by MetaDataCallback when the meta-config supplies them.
    public static String admobBannerId = bannerDefaultId;
    public static String admobInterstitialId = interstitialDefaultId;
    public static String fbBannerId = fbBannerDefaultId;
    public static String fbInterstitialId = fbInterstitialDefaultId;
    public static String fbNativeId = defaultFacebookAdId;

    /**
     * Opens the store page of the given package, or its web page when no store app is installed.
     */
    public static void openAppPage(Activity activity, String packageName) {
        try {
            // market: needs a store app. Only ActivityNotFoundException falls back to the https
            // page. Other exceptions reach the caller.
            activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)), STORE_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            // Same request code as the market: attempt. If nothing handles https either, the
            // exception reaches the caller.
            activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)), STORE_REQUEST_CODE);
        }
    }

    public static void rateApp(Activity activity) {
        openAppPage(activity, activity.getPackageName());
    }

    public static void openMoreApps(Activity activity) {
        try {
            activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + DEVELOPER_NAME)), STORE_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub:" + DEVELOPER_NAME)), STORE_REQUEST_CODE);
        }
    }

    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        // The text is the app name, a line break, then this app's store link.
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // The chooser is started for a result too, so returning from a share also reaches
        // onActivityResult with 110.
        activity.startActivityForResult(Intent.createChooser(intent, activity.getString(R.string.app_name)), STORE_REQUEST_CODE);
    }

    public static String getNotificationMessage(Context context) {
        return context.getString(R.string.app_notification_message);
    }
}
