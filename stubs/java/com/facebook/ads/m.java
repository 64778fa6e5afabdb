// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads;

/** Ad listener: a(ad) loaded, a(ad, error) failed, b(ad) clicked, c(ad) impression logged. */
public interface m {
    void a(b_2 ad);

    void a(b_2 ad, j error);

    void b(b_2 ad);

    void c(b_2 ad);
}
