/*
 * Shows the shared static Google interstitial when it is loaded and the host is resumed. When it
 * is not loaded, the host is asked to load one. When the host is not resumed, only the progress
 * dialog is dismissed.
 */
package app.ui;

public class InterstitialShowRunnable implements Runnable {
    public final AdActivity host;

    public InterstitialShowRunnable(AdActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        if (AdActivity.googleInterstitial == null || !AdActivity.googleInterstitial.isLoaded()) {
            this.host.loadGoogleInterstitial();
        } else if (this.host.resumed) {
            AdActivity.googleInterstitial.show();
        } else {
            AdActivity.getProgressDialog(this.host).dismiss();
        }
    }
}
