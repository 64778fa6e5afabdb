// Plain stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.AdListener): not the real library.
package com.google.android.gms.ads;

/**
 * Ad event callbacks. Every callback is empty by default, so a listener overrides only the
 * events it cares about.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
