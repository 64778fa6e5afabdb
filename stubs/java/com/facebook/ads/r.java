// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/** Banner view; loading does nothing and it stays empty. */
public class r extends RelativeLayout implements b_2 {

    public r(Context context, String placementId, o size) {
        super(context);
    }

    public void setAdListener(m listener) {
    }

    public void b() {
    }

    public void a() {
    }
}
