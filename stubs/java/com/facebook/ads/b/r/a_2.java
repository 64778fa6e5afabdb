// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads.b.r;

public enum a_2 {
    CACHE_FAILURE_ERROR
}
