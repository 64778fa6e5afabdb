/*
 * Builds a fixed-height native ad layout inside the given root RelativeLayout. The root is sized
 * from the s value, and a centred, width-bounded ea container holds a vertical LinearLayout. The
 * switch relies on fall-through: HEIGHT_400 adds a title row, HEIGHT_400 and HEIGHT_300 add a
 * media row, and every height then gets the footer row, whose unscaled height comes from method a.
 * Views gathered in e are passed with the root to nativeAd.a, and the adChoice view is added last
 * so it sits on top at the container's right edge.
 */
package com.facebook.ads.b.o;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.facebook.ads.E;
import com.facebook.ads.b.v.ea;

import java.util.ArrayList;

public class b_2 {
    /**
     * Scale factor taken from r.b; every size constant below is multiplied by it before being
     * turned into pixels.
     */
    public static final float a = com.facebook.ads.b.s.a.r.b;
    public final r b;
    /**
     * Media view, footer icon and call-to-action views, collected in row order and handed to
     * nativeAd.a together with the root.
     */
    public ArrayList<View> e;
    public final RelativeLayout d;
    public final n c;

    public b_2(Context context, n nativeAd, RelativeLayout root, RelativeLayout adChoice,
            E nativeAdView, com.facebook.ads.l adDetailsView, s height, r adData) {
        this.d = root;
        com.facebook.ads.b.s.a.r.a(this.d, adData.b);
        this.b = adData;
        this.c = nativeAd;
        // For example, with height.f = 300 and a = 2.0 the root becomes 600 pixels tall and full
        // width (-1 is MATCH_PARENT).
        int px = Math.round(((float) height.f) * a);
        this.d.setLayoutParams(new LayoutParams(-1, px));
        ea contentLayout = new ea(context);
        // The container width is bounded to 280..375 scaled units whatever the root width.
        contentLayout.setMinWidth(Math.round(280.0f * a));
        contentLayout.setMaxWidth(Math.round(375.0f * a));
        LayoutParams adChoicesLayout = new LayoutParams(-1, -1);
        // Rule 13 is CENTER_IN_PARENT and -1 means true, so the bounded container is centred when
        // the root is wider.
        adChoicesLayout.addRule(13, -1);
        contentLayout.setLayoutParams(adChoicesLayout);
        this.d.addView(contentLayout);
        LinearLayout linearLayout = new LinearLayout(context);
        this.e = new ArrayList();
        // Orientation 1 is vertical, so the rows stack top to bottom in the order they are added.
        linearLayout.setOrientation(1);
        linearLayout.setLayoutParams(new LayoutParams(-1, -1));
        contentLayout.addView(linearLayout);
        // No case ends with break: HEIGHT_400 runs all three blocks, HEIGHT_300 the last two, and
        // any other height only the footer block.
        switch (height) {
            case HEIGHT_400:
                // the tallest layout adds a title row, then falls through to the media row
                com.facebook.ads.b.v.c.h title =
                        new com.facebook.ads.b.v.c.h(this.d.getContext(), this.c, this.b);
                title.setLayoutParams(new LinearLayout.LayoutParams(-1, Math.round(110.0f * a)));
                linearLayout.addView(title);
            case HEIGHT_300:
                RelativeLayout imageLayout = new RelativeLayout(this.d.getContext());
                LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(-1, Math.round(180.0f * a));
                imageLayout.setLayoutParams(imageLayoutParams);
                com.facebook.ads.b.s.a.r.a(imageLayout, adData.b);
                imageLayout.addView(nativeAdView);
                // Truncates where the parent row rounds, so the two heights can differ by one
                // pixel for some scale factors.
                LayoutParams mediaViewParams = new LayoutParams(-1, (int) (180.0f * a));
                mediaViewParams.addRule(13, -1);
                nativeAdView.setLayoutParams(mediaViewParams);
                linearLayout.addView(imageLayout);
                this.e.add(nativeAdView);
            default:
                // The footer uses the horizontal style only for HEIGHT_300 and HEIGHT_120.
                boolean isHorizontalStyle = true;
                switch (height) {
                    case HEIGHT_300:
                    case HEIGHT_120:
                        break;
                    default:
                        isHorizontalStyle = false;
                        break;
                }
                com.facebook.ads.b.v.c.d_2 footerLayout =
                        new com.facebook.ads.b.v.c.d_2(this.d.getContext(), this.c, this.b, adDetailsView,
                                isHorizontalStyle, a(height));
                LinearLayout.LayoutParams footerLayoutParams = new LinearLayout
                        .LayoutParams(-1, Math.round(((float) a(height)) * a));
                footerLayout.setLayoutParams(footerLayoutParams);
                linearLayout.addView(footerLayout);
                this.e.add(footerLayout.getIconView());
                this.e.add(footerLayout.getCallToActionView());
                // When nativeAdView is null, adDetailsView is passed in its place.
                nativeAd.a(this.d, nativeAdView == null ? adDetailsView : nativeAdView, this.e);
                // adChoice must already carry RelativeLayout.LayoutParams, or this cast throws;
                // rule 11 aligns it to the parent's right edge.
                LayoutParams adChoicesLayoutParams = (LayoutParams) adChoice.getLayoutParams();
                adChoicesLayoutParams.addRule(11);
                adChoicesLayoutParams
                        .setMargins(Math.round(4.0f * a), Math.round(4.0f * a),
                                Math.round(4.0f * a), Math.round(4.0f * a));
                contentLayout.addView(adChoice);
        }
    }

    /**
     * Returns the footer height in unscaled units. For HEIGHT_400, what is left after the 180-unit
     * media row is halved (with f = 400 that is 110, the title row's height). HEIGHT_300 keeps the
     * whole remainder, the two short heights use all of f, and any other value gives 0.
     */
    public final int a(s adHeight) {
        switch (adHeight) {
            case HEIGHT_400:
                return (adHeight.f - 180) / 2;
            case HEIGHT_300:
                return adHeight.f - 180;
            case HEIGHT_100:
            case HEIGHT_120:
                return adHeight.f;
            default:
                return 0;
        }
    }
}
