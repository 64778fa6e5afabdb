// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads.b.b;

public interface na {
    void a(ma ad);

    void b(ma ad);

    void c(ma ad);

    void a(ma ad, com.facebook.ads.b.r.c_2 error);
}
