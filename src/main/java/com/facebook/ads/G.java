/*
 * Listener that responds to every l event by calling the owning N view's g hook.
 */
package com.facebook.ads;

public class G extends com.facebook.ads.b.v.q$b.m {

  public final N a;

  public G(N ownerView) {
    this.a = ownerView;
  }

  @Override
  public void a(final com.facebook.ads.b.v.q$b.l event) {
    a.g();
  }
}
