// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads.b.v.a;

public interface h {
    void a(boolean value);
}
