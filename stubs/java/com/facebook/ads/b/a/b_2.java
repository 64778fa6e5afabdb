// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads.b.a;

/** A click action. */
public interface b_2 {
    void b();
}
