// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads;

/** Banner sizes: a is 320x50, c is full width x 50 (dp). */
public class o {
    public static final o a = new o(320, 50);
    public static final o c = new o(-1, 50);

    private final int width;
    private final int height;

    private o(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
