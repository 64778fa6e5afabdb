// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads;

/** An ad. */
public interface b_2 {
}
