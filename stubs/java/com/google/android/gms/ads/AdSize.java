// Plain stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.AdSize): not the real library.
package com.google.android.gms.ads;

/**
 * Banner sizes in dp. A width of -1 (full width) and a height of -2 (auto height) follow the
 * screen.
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
