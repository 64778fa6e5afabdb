// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads;

/** Ad error; e is its message. */
public class j {
    public final String e;

    public j(String message) {
        this.e = message;
    }

    public static j a(com.facebook.ads.b.r.c_2 error) {
        return new j(error.b);
    }
}
