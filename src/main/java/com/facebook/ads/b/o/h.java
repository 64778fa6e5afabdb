/*
 * Two-valued setting; the numeric code passed to the constructor is not stored.
 */
package com.facebook.ads.b.o;

public enum h {
    NONE(0),
    ALL(1);

    private h(long value) {
    }
}
