// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads.b.r;

/** Internal error: a type, b message. */
public class c_2 {
    public final a_2 a;
    public final String b;

    public c_2(a_2 type, String message) {
        this.a = type;
        this.b = message;
    }
}
