/*
 * Accepts a view only when it is an N, an i, or a com.facebook.ads.b.v.f.b_2.
 */
package com.facebook.ads;

import android.view.View;

public final class P implements com.facebook.ads.b.o.n.c_2 {

  public boolean a(View view) {
    return ((view instanceof N) || (view instanceof i) || (view instanceof com.facebook.ads.b.v.f.b_2));
  }
}
