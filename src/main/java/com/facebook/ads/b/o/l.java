/*
 * Holds the owning n as an oa implementation that declares no members of its own.
 */
package com.facebook.ads.b.o;

import com.facebook.ads.b.v.oa;

public class l implements oa {
    public final n a;

    public l(n owner) {
        this.a = owner;
    }
}
