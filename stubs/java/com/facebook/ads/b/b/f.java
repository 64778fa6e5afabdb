// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads.b.b;

/** Controller callbacks; each does nothing unless overridden. */
public abstract class f {

    public void a(ma ad) {
    }

    public void b() {
    }

    public void a(com.facebook.ads.b.r.c_2 error) {
    }

    public void a(a_2 clickType) {
    }

    public void a() {
    }
}
