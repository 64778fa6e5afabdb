// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads.b.v;

import android.content.Context;

/** Text view limited to maxLines lines. */
public class ca extends da {

    public ca(Context context, int maxLines) {
        super(context);
        setMaxLines(maxLines);
    }
}
