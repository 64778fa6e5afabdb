/*
 * Listener that responds to every p event by calling the owning N view's h hook.
 */
package com.facebook.ads;

public class J extends com.facebook.ads.b.v.q$b.q {

  public final N a;

  public J(N ownerView) {
    this.a = ownerView;
  }

  @Override
  public void a(final com.facebook.ads.b.v.q$b.p event) {
    a.h();
  }
}
