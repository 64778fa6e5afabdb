// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads.b.s.a;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

/** View helpers; b is the screen density. */
public class r {
    public static final float b = Resources.getSystem().getDisplayMetrics().density;

    public static void a(View view, int color) {
        view.setBackgroundColor(color);
    }

    public static void a(View view, Drawable background) {
        view.setBackground(background);
    }

    public static void a(TextView view, boolean bold, int sizeSp) {
        view.setTypeface(Typeface.DEFAULT, bold ? Typeface.BOLD : Typeface.NORMAL);
        view.setTextSize(sizeSp);
    }
}
