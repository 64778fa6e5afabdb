/*
 * Runs the host AdActivity's refreshAd each time it is run, with no network check.
 */
package app.ui;

public class AdLoadRunnable implements Runnable {
    public final AdActivity host;

    public AdLoadRunnable(AdActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        this.host.refreshAd();
    }
}
