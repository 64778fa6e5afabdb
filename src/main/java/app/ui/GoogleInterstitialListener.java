/*
 * Handles events for the shared static Google interstitial on behalf of the host. After a load
 * failure it shows the ad if it still reports loaded. Otherwise it marks the host's progress
 * visible when the Facebook interstitial's e field is true, or loads the Facebook interstitial
 * when google_ad_ratio is exactly 100. Closing resets the progress ad counters and runs the
 * optional callback. Opening dismisses a showing progress dialog and clears the ads-disabled flag.
 */
package app.ui;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;

import app.util.AppUtils;

public class GoogleInterstitialListener extends AdListener {
    public final AdActivity host;
    public final Activity activity;
    public final AdActivity.Callback listener;

    public GoogleInterstitialListener(AdActivity host, Activity activity, AdActivity.Callback listener) {
        this.host = host;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e(this.host.tag, "onAdFailedToLoad: googleInterstial ");
        // googleInterstitial is read without a null check, so this listener only works while that
        // static field is set.
        if (!AdActivity.googleInterstitial.isLoaded()) {
            if (AdActivity.facebookInterstitial != null && AdActivity.facebookInterstitial.e) {
                AdActivity.setProgressVisible(this.host, true);
            } else if (AppUtils.getIntPref(this.host.getActivity(), "google_ad_ratio", 0) == 100) {
                this.host.loadFacebookInterstitial();
            }
        } else {
            AdActivity.googleInterstitial.show();
        }
    }

    @Override
    public void onAdClosed() {
        Log.e(this.host.tag, "process ******* onAdClosed");
        AppUtils.resetProgressAdCounters(this.activity);
        // A null callback is allowed; closing then only resets the counters.
        if (this.listener != null) {
            this.listener.onComplete();
        }
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
        if (AdActivity.getProgressDialog(this.host) != null && AdActivity.getProgressDialog(this.host).isShowing()) {
            AdActivity.getProgressDialog(this.host).dismiss();
        }
        if (AdActivity.isAdsDisabled(this.host)) {
            AdActivity.setAdsDisabled(this.host, false);
        }
    }
}
