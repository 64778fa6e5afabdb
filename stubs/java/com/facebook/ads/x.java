// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads;

import android.content.Context;

/** Interstitial ad: loading does nothing, so e (loaded) stays false and d stays null. */
public class x implements b_2 {
    public boolean e;
    public com.facebook.ads.b.m_2 d;
    public A g_3;

    public x(Context context, String placementId) {
    }

    public void a() {
    }

    public void b() {
    }
}
