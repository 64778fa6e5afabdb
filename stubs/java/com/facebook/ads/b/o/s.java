// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads.b.o;

/** Template heights; f is the height in dp. */
public enum s {
    HEIGHT_100(100),
    HEIGHT_120(120),
    HEIGHT_300(300),
    HEIGHT_400(400);

    public final int f;

    s(int f) {
        this.f = f;
    }
}
