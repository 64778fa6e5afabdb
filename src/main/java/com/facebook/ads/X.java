/*
 * Maps the two s heights to public constants; a returns the matching constant, or null for any
 * other height.
 */
package com.facebook.ads;

import com.facebook.ads.b.o.s;

public enum X {
  HEIGHT_100(s.HEIGHT_100),
  HEIGHT_120(s.HEIGHT_120);

  public final s d;

  private X(s height) {
    this.d = height;
  }

  public static X a(s height) {
    if (height == s.HEIGHT_100) {
      return HEIGHT_100;
    }
    if (height == s.HEIGHT_120) {
      return HEIGHT_120;
    }
    return null;
  }
}
