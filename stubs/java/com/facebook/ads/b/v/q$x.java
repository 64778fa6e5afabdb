// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads.b.v;

/** Video view state holder. */
public interface q$x {
    q$x$k getState();

    void l();

    interface a_2 {
    }
}
