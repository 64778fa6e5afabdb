// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads.b.b.a;

/** Call to action: a url, b title. */
public class g {
    public String a;
    public String b;
}
