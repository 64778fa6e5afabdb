/*
 * Maps the two s heights to public constants; a returns the matching constant, or null for any
 * other height.
 */
package com.facebook.ads;

import com.facebook.ads.b.o.s;

public enum U {
  HEIGHT_300(s.HEIGHT_300),
  HEIGHT_400(s.HEIGHT_400);

  public final s d;

  private U(s height) {
    this.d = height;
  }

  public static U a(s height) {
    if (height == s.HEIGHT_300) {
      return HEIGHT_300;
    }
    if (height == s.HEIGHT_400) {
      return HEIGHT_400;
    }
    return null;
  }
}
