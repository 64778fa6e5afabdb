// Plain stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.AdView): not the real library.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {

    public AdView(Context context) {
        super(context);
    }
}
