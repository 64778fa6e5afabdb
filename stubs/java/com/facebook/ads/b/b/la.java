// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads.b.b;

public class la {

    public enum a_2 {
        NONE
    }
}
