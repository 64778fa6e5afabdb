/*
 * On each d_2 event, calls a(false, true) on the current ad's data when an ad is set, then calls
 * the owner's d hook.
 */
package com.facebook.ads;

public class M extends com.facebook.ads.b.v.q$b.e_2 {

  public final N a;

  public M(N ownerView) {
    this.a = ownerView;
  }

  @Override
  public void a(final com.facebook.ads.b.v.q$b.d_2 event) {
    if (a.h_3 != null) {
      a.h_3.a.a(false, true);
    }
    a.d();
  }
}
