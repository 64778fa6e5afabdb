/*
 * On each j event, calls a(true, true) on the current ad's data when an ad is set, then calls the
 * owner's f hook.
 */
package com.facebook.ads;

public class H extends com.facebook.ads.b.v.q$b.k {

  public final N a;

  public H(N ownerView) {
    this.a = ownerView;
  }

  @Override
  public void a(final com.facebook.ads.b.v.q$b.j event) {
    if (a.h_3 != null) {
      a.h_3.a.a(true, true);
    }
    a.f();
  }
}
