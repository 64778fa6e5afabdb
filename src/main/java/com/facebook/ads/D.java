/*
 * Keeps the E view given at construction, and each of the methods a, b and c reads that view.
 */
package com.facebook.ads;

public class D implements com.facebook.ads.b.v.J {

  public final E a;


  public D(E view) {
    this.a = view;
  }

  public void a() {
    E view = this.a;
    throw null;
  }

  public void b() {
    E view = this.a;
    throw null;
  }

  public void c() {
    E view = this.a;
    throw null;
  }
}
