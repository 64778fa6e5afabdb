package com.facebook.ads;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Hosts the ad video view and forwards its playback events to the hook methods below.
 */
public abstract class N extends FrameLayout {

  static {
    N.class.getSimpleName();
  }

  /**
   * The single child video view; every media call is delegated to it.
   */
  public final com.facebook.ads.b.v.I i;

  /**
   * Listeners are created per instance and registered with the video view's event bus in the
   * constructor.
   */
  public final com.facebook.ads.b.v.q$b.m a = new G(this);
  public final com.facebook.ads.b.v.q$b.k b = new H(this);
  public final com.facebook.ads.b.v.q$b.i c = new I(this);
  public final com.facebook.ads.b.v.q$b.q d = new J(this);
  public final com.facebook.ads.b.v.q$b.c_2 e = new K(this);
  public final com.facebook.ads.b.v.q$b.w f = new L(this);
  public final com.facebook.ads.b.v.q$b.e_2 g = new M(this);

  /**
   * The current ad, or null when none is set or after a() clears it.
   */
  public O h_3;

  /**
   * Whether the video keeps playing in the background; false by default.
   */
  public boolean j() {
    return false;
  }

  /**
   * Initiates the underlying video view.
   */
  public N(Context context) {
    super(context);

    i = new com.facebook.ads.b.v.I(context);
    // j() is called from the constructor, so a subclass override runs before the subclass's own
    // fields are set.
    i.setEnableBackgroundVideo(j());

    final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);
    i.setLayoutParams(layoutParams);

    // Calls super.addView because this class's addView overrides drop every child.
    super.addView(i, -1, layoutParams);
    com.facebook.ads.b.s.a.h.a(i, com.facebook.ads.b.s.a.h.INTERNAL_AD_MEDIA);

    // Registration order matches the fields a to g.
    i.getEventBus().a(a,
        b,
        c,
        d,
        e,
        f,
        g);
  }

  /**
   * Clears the video sources and detaches the current ad.
   */
  public void a() {
    // Unmutes before clearing, so the next ad starts with sound.
    a(false);

    i.a(null, null);
    i.setVideoMPD(null);
    i.setVideoURI((Uri) null);
    i.setVideoCTA(null);
    i.setNativeAd(null);
    aa mode = aa.DEFAULT;

    // The ad is notified before the reference is dropped; afterwards the hooks skip the
    // notification.
    if (h_3 != null) {
      h_3.a.a(false, false);
    }

    h_3 = null;
  }

  /**
   * The ad must not be null; its internal data is read without a check.
   */
  public void setNativeAd(O nativeAd) {
    this.h_3 = nativeAd;
    // Each source falls back to null when the ad data reports e() as false.
    i.a(!nativeAd.a.e() ? null : nativeAd.a.k.j(),
        !nativeAd.a.e() ? null : nativeAd.a.k.c());
    i.setVideoMPD(!nativeAd.a.e() ? null : nativeAd.a.k.g());
    i.setVideoURI(nativeAd.c());
    // Unlike the other fields, this read has no e() guard.
    i.setVideoProgressReportIntervalMs(nativeAd.a.k.i());
    i.setVideoCTA(!nativeAd.a.e() ? null : nativeAd.a.k.D());
    i.setNativeAd(nativeAd);
    aa.a(nativeAd.a.a());
  }

  public final void a(boolean muted) {
    i.a(muted);
  }

  /**
   * Delegates straight to the video view's i().
   */
  public void b() {
    i.i();
  }

  // Playback event hooks, called by the event listeners; empty by default.

  public void e() {
    // Do nothing
  }

  public void h() {
    // Do nothing
  }

  public void f() {
    // Do nothing
  }

  public void c() {
    // Do nothing
  }

  public void g() {
  }

  /**
   * Returns the current position of media in ms.
   */
  public final int getCurrentTimeMs() {
    return i.getCurrentPositionInMillis();
  }

  /**
   * Returns the video duration.
   */
  public final int getDuration() {
    return i.getDuration();
  }

  public final View getVideoView() {
    return i.getVideoView();
  }

  /**
   * Returns the current video volume.
   */
  public final float getVolume() {
    return i.getVolume();
  }

  /**
   * Sets the video volume.
   */
  public final void setVolume(float volume) {
    i.setVolume(volume);
  }

  public void d() {
    // Do nothing
  }

  public void i() {
    // Do nothing
  }

  /**
   * Child views are ignored; the video view is the only child.
   */
  @Override
  public void addView(View view) {}

  @Override
  public void addView(View child, ViewGroup.LayoutParams params) {}

  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {}

  @Override
  public void addView(View child, int width, int height) {}

  @Override
  public void addView(View child, int index) {}

  /**
   * The listener is stored by the video view, not here.
   */
  public final void setListener(com.facebook.ads.b.v.J nativeCardViewApi) {
    i.setListener(nativeCardViewApi);
  }

  public final void setAdEventManager(com.facebook.ads.b.n.e_2 adEventManager) {
    i.setAdEventManager(adEventManager);
  }
}
