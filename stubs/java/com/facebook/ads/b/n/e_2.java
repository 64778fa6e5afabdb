// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads.b.n;

/** Ad event manager. */
public class e_2 {
}
