// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads.b.b.a;

/** Colours: h description text, k accent. */
public class f {
    public int h = 0xFF90949C;
    public int k = 0xFF4267B2;

    public int a(boolean light) {
        return light ? -1 : k;
    }

    public int b(boolean light) {
        return light ? -1 : 0xFF000000;
    }

    public int d(boolean light) {
        return light ? k : -1;
    }
}
