// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads.b.v;

import android.content.Context;
import android.widget.RelativeLayout;

/** Layout whose width is held between a minimum and a maximum (px). */
public class ea extends RelativeLayout {
    private int minWidth;
    private int maxWidth = Integer.MAX_VALUE;

    public ea(Context context) {
        super(context);
    }

    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }
}
