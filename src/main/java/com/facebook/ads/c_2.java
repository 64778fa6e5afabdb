/*
 * Touch handler for an i view. It consumes only down events. When i.a(b) is true and the ad data
 * has a non-empty G link, it opens that URI through an f handler together with the held ad's c
 * value; otherwise it calls i.c(b).
 */
package com.facebook.ads;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

public class c_2 implements View.OnTouchListener {

  public final i b;
  public final S a;

  public c_2(i view, S ad) {
    this.b = view;
    this.a = ad;
  }

  @Override
  public boolean onTouch(View v, MotionEvent motionEvent) {
    // Action 0 is MotionEvent.ACTION_DOWN; other actions return false so they are not consumed.
    if (motionEvent.getAction() != 0) {
      return false;
    }

    if (i.a(b)) {
      com.facebook.ads.b.o.n adData = i.b(b).a;
      if (!TextUtils.isEmpty(!adData.e() ? null : adData.k.G())) {
        com.facebook.ads.b.s.c.f linkHandler = new com.facebook.ads.b.s.c.f();
        Context context = b.getContext();
        com.facebook.ads.b.o.n adData2 = i.b(b).a;
        com.facebook.ads.b.s.c.f.a(linkHandler, context, Uri.parse((!adData2.e() ? null : adData2.k.G())),
            !a.a.e() ? null : a.a.k.c());
      }
    }

    else {
      i.c(b);
    }
    return true;
  }
}
