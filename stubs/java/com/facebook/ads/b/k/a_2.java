// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads.b.k;

import java.util.Map;

/** A logged event. */
public class a_2 {
    public static final Object a = null;

    public a_2(String name, Map params, int timeSeconds, Object type) {
    }

    public enum b_2 {
        LOADING_AD(1);

        public final int c;

        b_2(int c) {
            this.c = c;
        }
    }
}
