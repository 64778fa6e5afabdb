package com.facebook.ads;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class O extends S {

  public O(Context context, String placementId) {
    super(context, placementId);

    // Ads created from a placement start with the NATIVE_UNKNOWN type.
    a.m = com.facebook.ads.b.r.i.NATIVE_UNKNOWN;
  }

  public O(com.facebook.ads.b.o.n adData) {
    super(adData);
  }

  /**
   * Returns the video URI of this ad, or null when there is none.
   */
  public String c() {
    // Null when e() is false or the raw URI is empty; otherwise the raw value is mapped through f.
    return !a.e() || TextUtils.isEmpty(a.k.f()) ? null
        : a.f.b(a.k.f());
  }

  /**
   * Returns the child ads, or null when there are none.
   */
  public List<O> d() {
    if (a.b() == null) {
      return null;
    }

    // Each child gets its own new wrapper, so repeated calls return distinct lists and objects.
    List<O> cards = new ArrayList<O>();
    for (com.facebook.ads.b.o.n data : a.b()) {
      cards.add(new O(data));
    }
    return cards;
  }
}
