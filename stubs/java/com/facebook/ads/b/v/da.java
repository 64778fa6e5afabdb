// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads.b.v;

import android.content.Context;
import android.widget.TextView;

/** Text view with a minimum text size (sp). */
public class da extends TextView {
    private int minTextSize;

    public da(Context context) {
        super(context);
    }

    public void setMinTextSize(int minTextSize) {
        this.minTextSize = minTextSize;
    }
}
