/*
 * Listener that responds to every h event by calling the owning N view's e hook.
 */
package com.facebook.ads;

public class I extends com.facebook.ads.b.v.q$b.i {

  public final N a;

  public I(N ownerView) {
    this.a = ownerView;
  }

  @Override
  public void a(final com.facebook.ads.b.v.q$b.h event) {
    a.e();
  }
}
