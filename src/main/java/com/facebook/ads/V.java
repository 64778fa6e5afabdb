/*
 * Wraps an r config, creating a new one when the no-argument constructor is used.
 */
package com.facebook.ads;

import com.facebook.ads.b.o.r;

public class V {
  public r a;

  public V() {
    this.a = new r();
  }

  public V(r config) {
    this.a = config;
  }
}
