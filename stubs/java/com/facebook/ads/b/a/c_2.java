// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads.b.a;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

public class c_2 {

    /** No action is known for any link, so null. */
    public static b_2 a(Context context, com.facebook.ads.b.n.e_2 events, String placementId, Uri uri,
            Map params) {
        return null;
    }
}
