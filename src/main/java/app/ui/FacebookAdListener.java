/*
 * Callbacks handed to the Facebook library for an AdManager. The one-argument a builds a
 * com.facebook.ads.V from fixed colours, or from the ad's own config when one is enabled, creates
 * an a_2 view with it and adds that view to the owner's container. The two-argument a, whose
 * argument is logged as an error, calls a(true) on the owner's nativeAd internals, drops nativeAd,
 * and calls setupBannerAd(true) when facebook_ad_ratio is exactly 100. The remaining callbacks are
 * empty.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import app.util.AppUtils;

import com.facebook.ads.b.m_2;
import com.facebook.ads.j;

public class FacebookAdListener implements com.facebook.ads.T {
    public final AdManager owner;

    @Override
    public void a(com.facebook.ads.b_2 ad) {
        com.facebook.ads.V attributes = new com.facebook.ads.V();
        com.facebook.ads.b.o.r viewAttributes = attributes.a;
        // These three colours reach the view only when configEnabled is false. When a config is
        // enabled, attributes is rebuilt from it or set to null.
        viewAttributes.b = Color.LTGRAY;
        viewAttributes.c = Color.WHITE;
        viewAttributes.e = Color.CYAN;
        AdManager manager = this.owner;
        Context context = manager.context;
        com.facebook.ads.S nativeAd = manager.nativeAd;
        com.facebook.ads.U type = com.facebook.ads.U.HEIGHT_300;
        com.facebook.ads.b.o.n adData = nativeAd.a;
        boolean configEnabled = adData.e() && adData.k.s();
        // a server-side view config replaces the local colours when present
        if (configEnabled) {
            com.facebook.ads.b.o.n configData = nativeAd.a;
            // If the config is enabled but z() returns null, attributes becomes null, and the a_2
            // view is then built with null in place of attributes.a.
            if ((!configData.e() ? null : configData.k.z()) == null) {
                attributes = null;
            } else {
                com.facebook.ads.b.o.n currentData;
                attributes = new com.facebook.ads.V(!(currentData = nativeAd.a).e() ? null : currentData.k.z());
            }
        }
        // Stores HEIGHT_300's d value in the ad's y field before the view is created.
        nativeAd.a.y = type.d;
        com.facebook.ads.a_2 adView = new com.facebook.ads.a_2(context, nativeAd, attributes != null ? attributes.a : null);
        // Each call adds another view, because the container is not cleared here.
        this.owner.container.addView(adView);
    }

    @Override
    public void a(com.facebook.ads.b_2 ad, j adError) {
        com.facebook.ads.S nativeAd = this.owner.nativeAd;
        if (nativeAd != null) {
            com.facebook.ads.b.o.n adData = nativeAd.a;
            // When i_3 is set, a(true) is called on it and the field is cleared before the owner's
            // nativeAd reference is dropped.
            m_2 controller = adData.i_3;
            if (controller != null) {
                controller.a(true);
                adData.i_3 = null;
            }
            this.owner.nativeAd = null;
        }
        // Only a ratio of exactly 100 triggers the banner fallback. For example, 99 ends with only
        // the log line.
        if (AppUtils.getIntPref(this.owner.context, "facebook_ad_ratio", 0) == 100) {
            this.owner.setupBannerAd(true);
        }
        Log.e(this.owner.dialogTag, "loadAdloadFacebooknative: error: " + adError.e);
    }

    public FacebookAdListener(AdManager ownerRef) {
        this.owner = ownerRef;
    }

    @Override
    public void b(com.facebook.ads.b_2 ad) {
    }

    @Override
    public void c(com.facebook.ads.b_2 ad) {
    }

    public void d(com.facebook.ads.b_2 ad) {
    }
}
