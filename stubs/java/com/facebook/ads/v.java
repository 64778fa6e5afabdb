// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads;

public class v {

    public interface a_2 {
        void a(boolean value);
    }
}
