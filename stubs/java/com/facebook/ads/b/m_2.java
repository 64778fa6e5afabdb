// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads.b;

import android.content.Context;

/** Ad request controller: loading does nothing, so d is never called back. */
public class m_2 {
    public com.facebook.ads.b.b.f d;

    public m_2(Context context, String placementId, com.facebook.ads.b.r.i template, Object size,
            Object type, Object cacheFlags, int adsCount, boolean isNative) {
    }

    public void a(String bidPayload) {
    }

    public void a(boolean destroyed) {
        d = null;
    }
}
