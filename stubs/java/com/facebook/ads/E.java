// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/** Media view; shows nothing. */
public class E extends RelativeLayout {

    public E(Context context) {
        super(context);
    }

    public void setNativeAd(O ad) {
    }
}
