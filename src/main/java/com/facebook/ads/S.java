/*
 * Base for ads that wraps an internal n data object, built either from existing data or from a
 * context and placement id with a P view filter. b loads the ad once by stamping the time, setting
 * the load flag and the preload mode, then creating an m_2 loader with a j callback and calling
 * it. The a overloads set flags on the data when views are given, wrap a listener in Q, or return
 * the data's f info inside an a_2.
 */
package com.facebook.ads;

import android.content.Context;

import com.facebook.ads.b.b.la;
import com.facebook.ads.b.m_2;

/**
 * Base class of the ads, holding the internal ad data.
 */
public abstract class S implements com.facebook.ads.b_2 {

  public static class a_2 {

    public a_2(com.facebook.ads.b.o.p adInfo) {}
  }

  public final com.facebook.ads.b.o.n a;

  public S(com.facebook.ads.b.o.n adData) {
    this.a = adData;
  }

  public S(Context context, String placementId) {
    this.a = new com.facebook.ads.b.o.n(context, placementId, new P());
  }

  public enum b_2 {
    NONE(com.facebook.ads.b.o.h.NONE),
    ALL(com.facebook.ads.b.o.h.ALL),
    ;

    public final com.facebook.ads.b.o.h d;

    b_2(com.facebook.ads.b.o.h d) {
      this.d = d;
    }
  }

  /**
   * Loads the ad; an ad can only be loaded once.
   */
  public void b() {
    b_2 loadScope = b_2.ALL;
    com.facebook.ads.b.o.n adData = a;
    com.facebook.ads.b.o.h preloadMode = loadScope.d;
    // j_3 is checked before it is set, so a second call throws before any state changes.
    if (adData.j_3) {
      throw new IllegalStateException("loadAd cannot be called more than once");
    }
    adData.D = System.currentTimeMillis();
    adData.j_3 = true;
    adData.F = preloadMode;
    if (preloadMode.equals(com.facebook.ads.b.o.h.NONE)) {
      adData.G = la.a_2.NONE;
    }
    adData.i_3 = new m_2(adData.d, adData.e, adData.m, adData.d(), null,
        com.facebook.ads.b.o.n.a_5, 1, true);
    // The callback is attached before a(null) is called on the loader, so it is in place for that
    // call.
    adData.i_3.d = new com.facebook.ads.b.o.j(adData);
    adData.i_3.a((String) null);
  }

  public void a(l adDetailsView) {
    if (adDetailsView != null) {
      a.B = true;
    }
  }

  public void a(E nativeAdView) {
    if (nativeAdView != null) {
      a.A = true;
    }
  }

  /**
   * Sets the ad listener; null is ignored.
   */
  public void a(T listener) {
    // Reject "null" listeners
    if (listener == null) {
      return;
    }

    // Overwrite existing listener
    a.g_3 = new Q(this, listener);
  }

  public a_2 a() {
    return this.a.f() == null ? null : new a_2(this.a.f());
  }
}
