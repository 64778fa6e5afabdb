package app.ui;

import c.d.b.b.a.a_2;

/**
 * Banner callbacks for the Google banner; on failure it destroys the banner and may retry with
 * Facebook.
 */
public class GoogleAdListener extends a_2 {
    public final AdActivity host;

    public GoogleAdListener(AdActivity host) {
        this.host = host;
    }

    @Override // c.d.b.b.a.a_2
    public void a(int i) {
        try {
            this.host.bannerLoading = false;
            if (AdActivity.getGoogleBanner(this.host) != null) {
                AdActivity.getGoogleBanner(this.host).a();
                AdActivity.setGoogleBanner(this.host, null);
            }
            String message = "isRetry:|| " + AdActivity.isUseLargeBanner(this.host);
            // Only a large-banner attempt falls back, and the flag is cleared first, so each
            // failure falls back at most once.
            if (AdActivity.isUseLargeBanner(this.host)) {
                AdActivity.setUseLargeBanner(this.host, false);
                this.host.loadFacebookBanner(false);
            }
        } catch (Exception e) {
        }
    }

    @Override // c.d.b.b.a.a_2
    public void e() {
        // e() marks a banner load as in progress; a(int) clears the mark on failure.
        try {
            this.host.bannerLoading = true;
        } catch (Exception e) {
        }
    }

    @Override // c.d.b.b.a.a_2
    public void f() {
    }
}
