// Plain stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.BaseAdView): not the real library.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * A banner container that shows nothing. loadAd reports onAdLoaded on the main looper; the
 * listener is read when that report runs, so one set after loadAd still hears it.
 */
public class BaseAdView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable reportLoaded = new Runnable() {
        @Override
        public void run() {
            loading = false;
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        }
    };
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private boolean loading;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        mainHandler.post(reportLoaded);
    }

    /**
     * True from loadAd until onAdLoaded has been reported.
     */
    public boolean isLoading() {
        return loading;
    }

    public void pause() {
    }

    public void resume() {
    }

    /**
     * A destroyed view reports nothing more.
     */
    public void destroy() {
        mainHandler.removeCallbacks(reportLoaded);
        loading = false;
    }
}
