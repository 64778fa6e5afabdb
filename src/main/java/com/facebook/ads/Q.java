/*
 * Pairs an ad with its T listener, keeping both as final fields.
 */
package com.facebook.ads;

public class Q implements com.facebook.ads.b.o.q {

  public final S b;
  public final T a;

  public Q(S ad, T listener) {
    this.b = ad;
    this.a = listener;
  }
}
