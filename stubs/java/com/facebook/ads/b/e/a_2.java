// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads.b.e;

/** Media cache callback: a() done, b() failed. */
public interface a_2 {
    void a();

    void b();
}
