/*
 * Records the Google banner's state on the host through bannerLoaded. On a load failure it clears
 * the flag, then destroys and drops the banner. If the large-banner flag was set, it clears that
 * flag and falls back to loadFacebookBanner(false). Exceptions in either callback are swallowed.
 */
package app.ui;

import com.google.android.gms.ads.AdListener;

public class GoogleBannerListener extends AdListener {
    public final AdActivity host;

    public GoogleBannerListener(AdActivity host) {
        this.host = host;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        try {
            this.host.bannerLoaded = false;
            if (AdActivity.getGoogleBanner(this.host) != null) {
                AdActivity.getGoogleBanner(this.host).destroy();
                AdActivity.setGoogleBanner(this.host, null);
            }
            // The large-banner flag is cleared before the fallback, so a later failure with the
            // flag false starts no Facebook load.
            if (AdActivity.isUseLargeBanner(this.host)) {
                AdActivity.setUseLargeBanner(this.host, false);
                this.host.loadFacebookBanner(false);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onAdLoaded() {
        // onAdLoaded sets bannerLoaded; onAdFailedToLoad clears it on failure.
        try {
            this.host.bannerLoaded = true;
        } catch (Exception e) {
        }
    }

    @Override
    public void onAdOpened() {
    }
}
