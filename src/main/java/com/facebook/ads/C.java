/*
 * Forwards each callback's flag, with true as the second argument, to the held ad's internal data.
 */
package com.facebook.ads;

public class C implements com.facebook.ads.b.v.a.h {

  public final O a;

  public C(E ownerView, O ad) {
    this.a = ad;
  }

  @Override
  public void a(boolean userStarted) {
    a.a.a(userStarted, true);
  }
}
