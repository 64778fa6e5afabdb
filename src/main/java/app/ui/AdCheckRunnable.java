/*
 * Runs the host AdActivity's refreshAd, but only when AppUtils reports that a network connection
 * is available for the host's activity.
 */
package app.ui;

import app.util.AppUtils;

public class AdCheckRunnable implements Runnable {
    public final AdActivity host;

    public AdCheckRunnable(AdActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        if (AppUtils.isNetworkAvailable(this.host.getActivity())) {
            this.host.refreshAd();
        }
    }
}
