/*
 * Listener that responds to every v event by calling the owning N view's i hook.
 */
package com.facebook.ads;

public class L extends com.facebook.ads.b.v.q$b.w {

  public final N a;

  public L(N ownerView) {
    this.a = ownerView;
  }

  @Override
  public void a(final com.facebook.ads.b.v.q$b.v event) {
    a.i();
  }
}
