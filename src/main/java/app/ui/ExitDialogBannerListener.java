/*
 * Google banner listener for an AdManager. When a load fails, it hides the owner's container,
 * destroys and drops its AdView, may fall back to the owner's native ad load depending on
 * google_ad_ratio, and logs the error code. A successful load is only logged.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import app.util.AppUtils;

import com.google.android.gms.ads.AdListener;

public class ExitDialogBannerListener extends AdListener {
    public final AdManager owner;

    public ExitDialogBannerListener(AdManager ownerRef) {
        this.owner = ownerRef;
    }

    @Override
    public void onAdFailedToLoad(int error) {
        // The container is hidden before the try, so it stays gone even if the cleanup or the
        // fallback throws.
        this.owner.container.setVisibility(View.GONE);
        try {
            // Nulling adView after destroy keeps later callers from reusing a destroyed view.
            if (this.owner.adView != null) {
                this.owner.adView.destroy();
                this.owner.adView = null;
            }
            // A ratio of exactly 100 triggers a fallback load of the native ad. Any other value
            // makes no further attempt.
            if (AppUtils.getIntPref(this.owner.context, "google_ad_ratio", 0) == 100) {
                this.owner.loadNativeAd(true);
            }
            Log.e(this.owner.dialogTag, "onAdFailedToLoad: error: " + error);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onAdLoaded() {
        try {
            Log.e(this.owner.dialogTag, "onAdLoaded: google");
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onAdOpened() {
    }
}
