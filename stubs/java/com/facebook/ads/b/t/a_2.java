// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads.b.t;

import java.util.Map;

/** Viewability tracker; it tracks nothing. */
public class a_2 {

    public void a(Map params) {
    }

    public abstract static class a_3 {

        public void a() {
        }

        public void b() {
        }
    }
}
