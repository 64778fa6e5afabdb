package com.facebook.ads;

public enum aa {

  DEFAULT,

  ON,

  OFF;

  /**
   * Maps the internal state to this enum; null maps to DEFAULT.
   */
  public static aa a(com.facebook.ads.b.o.t state) {
    // Null and any unlisted state both fall back to DEFAULT.
    if (state == null) {
      return DEFAULT;
    }

    switch (state) {
      case DEFAULT:
        return DEFAULT;
      case ON:
        return ON;
      case OFF:
        return OFF;
    }
    return DEFAULT;
  }
}
