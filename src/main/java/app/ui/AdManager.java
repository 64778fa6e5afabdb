package app.ui;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import app.util.AdIdConfig;
import app.util.AppConstants;
import app.util.AppUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Loads the banner ad into its container and the Facebook ad.
 */
public class AdManager {

    /**
     * Rebuilt on every setupBannerAd call, and any earlier view is removed from the container at
     * that point.
     */
    public AdView adView;
    // Container the banner is added to
    public LinearLayout container;
    public com.facebook.ads.O nativeAd;
    public Context context;
    public String dialogTag = "LocalBaseExitDialog";
    public AdListener adListener;

    public AdManager() {
        // The Handler created here is never kept, so no field holds it.
        new Handler();
        this.adListener = new ExitDialogBannerListener(this);
    }

    /**
     * Creates the Facebook ad, sets its listener and loads it.
     */
    public void loadNativeAd(boolean isBackPressed) {
        // The ad id comes from a stored preference and falls back to the default id when none is
        // saved. isBackPressed is not read.
        nativeAd = new com.facebook.ads.O(context, AppUtils.getStringPref(context, AppConstants.fbNativeAdKey, AdIdConfig.defaultFacebookAdId));
        nativeAd.a(new FacebookAdListener(this));
        nativeAd.b();
    }

    /**
     * Set up the banner ad, add to container.
     */
    public void setupBannerAd(boolean isRefresh) {
        boolean isApi21;
        // Without a container only the layer step is skipped, and the ad view is still created and
        // loaded.
        if (container != null) {
            try {
                // Use a software layer on API 21 and on Nexus devices
                isApi21 = Build.VERSION.SDK_INT == 21;
                // Build.MODEL is expected to be non-null. Any exception here is swallowed so the
                // banner still loads.
                boolean isNexus = Build.MODEL.toLowerCase().contains("nexus");
                if (isApi21 || isNexus) {
                    container.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
            } catch (Exception ignored) {
            }
        }

        adView = new AdView(context);
        adView.setAdUnitId(AppUtils.getStringPref(context, AppConstants.bannerIdKey, AdIdConfig.bannerDefaultId));
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);

        adView.setAdListener(adListener);

        // Build device request and load
        AdRequest.Builder builder = new AdRequest.Builder();
        // These are the test device ids that go into the request.
        builder.addTestDevice(AdIdConfig.testDeviceId1);
        builder.addTestDevice(AdIdConfig.testDeviceId2);
        builder.addTestDevice(AdIdConfig.testDeviceId3);
        AdRequest request = builder.build();
        adView.loadAd(request);

        // Show banner layout
        if (container != null) {
            // Clearing the container first keeps it to a single banner when this method runs
            // again.
            container.removeAllViews();
            container.addView(adView);
            // The container is only made visible when ads are not disabled, but the ad view is
            // added either way.
            if (!AppUtils.getBooleanPref(context, AppConstants.disableAdKey, false)) {
                if (container.getVisibility() == View.GONE) {
                    container.setVisibility(View.VISIBLE);
                }
            }
        }
    }

}
