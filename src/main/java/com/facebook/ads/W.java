/*
 * Subclass of S whose protected constructor passes null as the ad data.
 */
package com.facebook.ads;

public class W extends S {

  protected W() {
    super((com.facebook.ads.b.o.n) null);
  }
}
