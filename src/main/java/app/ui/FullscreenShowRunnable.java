/*
 * Reads the shared static Facebook interstitial. When it is null or its e field is false, the host
 * is asked to load one. Otherwise b() is called while the host is resumed, and the progress dialog
 * is dismissed when the host is not.
 */
package app.ui;

public class FullscreenShowRunnable implements Runnable {
    public final AdActivity host;

    public FullscreenShowRunnable(AdActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        if (AdActivity.facebookInterstitial == null || !AdActivity.facebookInterstitial.e) {
            this.host.loadFacebookInterstitial();
        } else if (this.host.resumed) {
            AdActivity.facebookInterstitial.b();
        } else {
            AdActivity.getProgressDialog(this.host).dismiss();
        }
    }
}
