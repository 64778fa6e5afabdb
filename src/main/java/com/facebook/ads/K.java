/*
 * Listener that responds to every b_2 event by calling the owning N view's c hook.
 */
package com.facebook.ads;

public class K extends com.facebook.ads.b.v.q$b.c_2 {

  public final N a;

  public K(N ownerView) {
    this.a = ownerView;
  }

  @Override
  public void a(final com.facebook.ads.b.v.q$b.b_2 event) {
    a.c();
  }
}
