/*
 * Listener for the Facebook interstitial. Only the two-argument a has a body: it logs an error,
 * then picks a fallback based on the shared static Google interstitial.
 */
package app.ui;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.b_2;
import com.facebook.ads.j;

import app.util.AppUtils;

public class FacebookInterstitialListener implements com.facebook.ads.A {
    public final AdActivity host;
    public final Activity activity;

    public FacebookInterstitialListener(AdActivity host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public void a(b_2 ad) {
    }

    @Override
    public void a(b_2 ad, j error) {
        Log.e(this.host.tag, "FacebookInterstial processdir onError: ");
        // With no Google interstitial loaded, it loads one only when facebook_ad_ratio is exactly
        // 100 (the default is 0). When one is already loaded, it sets the host's ads-disabled flag
        // to true.
        if (AdActivity.googleInterstitial == null || !AdActivity.googleInterstitial.isLoaded()) {
            if (AppUtils.getIntPref(this.host.getActivity(), "facebook_ad_ratio", 0) == 100) {
                this.host.loadGoogleInterstitial();
                return;
            }
            return;
        }
        AdActivity.setAdsDisabled(this.host, true);
    }

    @Override
    public void b(b_2 ad) {
    }

    @Override
    public void c(b_2 ad) {
    }
}
