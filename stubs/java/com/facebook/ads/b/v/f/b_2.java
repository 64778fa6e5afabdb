// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads.b.v.f;

import android.content.Context;
import android.view.View;

/** Internal ad view. */
public class b_2 extends View {

    public b_2(Context context) {
        super(context);
    }
}
