/*
 * Holds the O ad passed at construction as the final field a.
 */
package com.facebook.ads;

public class B implements com.facebook.ads.b.b.y.a_2 {

  public final O a;

  public B(E adView, O ad) {
    this.a = ad;
  }
}
