/*
 * Tracks the load state of the application-wide banner on MyApplication. A successful load sets
 * adLoaded, while a failed load clears it, destroys the current banner view and sets the
 * reload_ad_view preference so the banner can be rebuilt.
 */
package app.ui;

import android.content.Context;

import app.util.AppUtils;

import com.example.TMA.MyApplication;
import com.google.android.gms.ads.AdListener;

public class ApplicationBannerListener extends AdListener {
    public final MyApplication application;
    public final Context context;

    /**
     * Instantiates a new listener for the application-level banner.
     */
    public ApplicationBannerListener(
            MyApplication application,
            Context context
    ) {
        this.application = application;
        this.context = context;
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Any exception during this cleanup is ignored, so the ad callback does not pass it on.
        try {
            application.adLoaded = false;
            if (application.adView != null) {
                application.adView.destroy();
            }
            AppUtils.setBooleanPref(context, "reload_ad_view", true);
        }
        catch (Exception ignored) {
        }
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdLoaded() {
        application.adLoaded = true;
    }

    @Override
    public void onAdOpened() {

    }
}
