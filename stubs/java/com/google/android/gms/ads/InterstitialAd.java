// Plain stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.InterstitialAd): not the real library.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad that shows nothing. loadAd makes it loaded at once; show() reports
 * onAdOpened and then onAdClosed, so whatever waits behind the ad goes on.
 */
public final class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * An ad is shown once; it must be loaded again before the next show.
     */
    public void show() {
        loaded = false;
        if (adListener != null) {
            adListener.onAdOpened();
            adListener.onAdClosed();
        }
    }
}
