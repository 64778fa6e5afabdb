/*
 * Each run flips the host's ad container between VISIBLE and GONE, using the host's canReload flag
 * to remember the phase. When adHidden is set, or the last run left canReload true, it shows the
 * container and clears the flag. Otherwise it hides the container, sets the flag and posts the
 * host's retryRunnable.
 */
package app.ui;

import android.view.View;

public class BannerToggleRunnable implements Runnable {
    public final AdActivity host;

    public BannerToggleRunnable(AdActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        if (this.host.adHidden) {
            this.host.canReload = false;
            if (this.host.adContainer != null && this.host.adContainer.getVisibility() == View.GONE) {
                this.host.adContainer.setVisibility(View.VISIBLE);
            }
        } else if (!this.host.canReload) {
            this.host.canReload = true;
            if (this.host.adContainer != null && this.host.adContainer.getVisibility() == View.VISIBLE) {
                this.host.adContainer.setVisibility(View.GONE);
            }
            // The delay is in milliseconds, so the retry runs three seconds after the container is
            // hidden.
            this.host.handler.postDelayed(this.host.retryRunnable, 3000);
        } else {
            this.host.canReload = false;
            if (this.host.adContainer != null && this.host.adContainer.getVisibility() == View.GONE) {
                this.host.adContainer.setVisibility(View.VISIBLE);
            }
        }
    }
}
