// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads.b.k;

public class b_2 {

    /** Events are not sent anywhere. */
    public static void a(a_2 event) {
    }
}
