// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/** Ad icon view; shows nothing. */
public class l extends RelativeLayout {

    public l(Context context) {
        super(context);
    }

    public void setNativeAd(O ad) {
    }

    public void setNativeBannerAd(W ad) {
    }
}
