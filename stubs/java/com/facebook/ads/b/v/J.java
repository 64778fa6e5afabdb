// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads.b.v;

public interface J {
    void a();

    void b();

    void c();
}
