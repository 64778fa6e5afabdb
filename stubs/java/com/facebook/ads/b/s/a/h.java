// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads.b.s.a;

import android.view.View;

public enum h {
    INTERNAL_AD_MEDIA;

    /** Marks the view with its role. */
    public static void a(View view, h role) {
        view.setTag(role);
    }
}
