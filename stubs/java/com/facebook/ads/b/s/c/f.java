// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads.b.s.c;

import android.content.Context;
import android.net.Uri;

/** Link opener; opens nothing. */
public class f {

    public static void a(f opener, Context context, Uri uri, String clientToken) {
    }
}
