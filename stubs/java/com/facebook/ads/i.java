// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

/** Ad choices view: a collapsed inner view; it never expands. */
public class i extends RelativeLayout {
    private final S ad;
    private final View inner;
    private boolean expanded;

    public i(Context context, S ad, boolean expandable) {
        super(context);
        this.ad = ad;
        setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
        this.inner = new View(context);
        addView(this.inner, new RelativeLayout.LayoutParams(0, 0));
    }

    public static boolean a(i view) {
        return view.expanded;
    }

    public static S b(i view) {
        return view.ad;
    }

    public static void c(i view) {
    }

    public static View d(i view) {
        return view.inner;
    }
}
