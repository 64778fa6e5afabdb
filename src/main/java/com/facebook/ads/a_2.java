/*
 * Builds the views for an ad. For an O it creates an E view and fills an l details view with the
 * ad, and reads the height through U. Any other ad is taken as a W with no E view and reads its
 * height through X. All of these, plus a new i view, go to a b_2 built on the ad's data, and c is
 * called on that b_2's c when the container is detached.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * Container that builds the layout of a native ad or a native banner ad.
 */
public class a_2 extends RelativeLayout {

  public final com.facebook.ads.b.o.b_2 a;

  public a_2(Context context, S ad, com.facebook.ads.b.o.r parentConfig) {
    super(context);

    l adDetailsView = new l(this.getContext());

    E nativeAdView;
    com.facebook.ads.b.o.s height;
    com.facebook.ads.b.o.n adData;

    if (ad instanceof O) {
      (nativeAdView = new E(this.getContext())).setNativeAd((O) ad);
      adDetailsView.setNativeAd((O) ad);

      adData = ((O) ad).a;
      height = (adData.y == null ? null : U
          .a(adData.y)).d;

    } else {
      // The cast below needs the ad to be a W, because any other non-O S throws ClassCastException
      // here.
      nativeAdView = null;
      adDetailsView.setNativeBannerAd((W) ad);

      adData = ((W) ad).a;
      height = (adData.y == null ? null
          : com.facebook.ads.X.a(adData.y)).d;
    }

    this.a = new com.facebook.ads.b.o.b_2(context, ad.a, this,
        new i(this.getContext(), ad, true),
        nativeAdView, adDetailsView, height, parentConfig);
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    a.c.c();
  }
}
