// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads.b.r;

public enum i {
    NATIVE_UNKNOWN
}
