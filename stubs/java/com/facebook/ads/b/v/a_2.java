// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads.b.v;

public class a_2 {

    public interface a_3 {
        void a(String placementId);
    }
}
