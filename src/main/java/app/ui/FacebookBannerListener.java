package app.ui;

import com.facebook.ads.b_2;
import com.facebook.ads.j;

/**
 * Banner callbacks for the Facebook banner; on error it destroys it and may retry once without the
 * large size.
 */
public class FacebookBannerListener implements com.facebook.ads.m {
    public final AdActivity host;

    public FacebookBannerListener(AdActivity host) {
        this.host = host;
    }

    /**
     * Load succeeded: marks the banner as loaded.
     */
    @Override
    public void a(b_2 ad) {
        try {
            this.host.bannerLoaded = true;
        } catch (Exception e) {
        }
    }

    /**
     * Load failed: the banner is destroyed and, only on a large attempt, the Google banner is
     * tried at normal size.
     */
    @Override
    public void a(b_2 ad, j error) {
        try {
            this.host.bannerLoaded = false;
            if (AdActivity.getFacebookBanner(this.host) != null) {
                AdActivity.getFacebookBanner(this.host).a();
                // Cleared so a second error does not destroy it again.
                AdActivity.setFacebookBanner(this.host, null);
            }
            // Clearing the large flag before reloading stops a failing size from retrying
            // endlessly.
            if (AdActivity.isUseLargeBanner(this.host)) {
                AdActivity.setUseLargeBanner(this.host, false);
                // GoogleBannerListener falls back only while large is set. It is now false, so the
                // two networks never bounce back and forth.
                AdActivity.reloadGoogleBanner(this.host, false);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void b(b_2 ad) {
    }

    @Override
    public void c(b_2 ad) {
    }
}
