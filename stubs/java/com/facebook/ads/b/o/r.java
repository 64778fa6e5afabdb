// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads.b.o;

import android.graphics.Typeface;

/**
 * View attributes: a typeface, b background, c title, d description, e button, f button text, g
 * button border colour.
 */
public class r {
    public Typeface a = Typeface.DEFAULT;
    public int b = -1;
    public int c = 0xFF000000;
    public int d = 0xFF90949C;
    public int e = 0xFF4267B2;
    public int f = -1;
    public int g = 0xFF4267B2;

    /** Title text size in sp. */
    public int a() {
        return 16;
    }
}
