/*
 * Holds the owning g as a q$x.a_2 implementation that declares no members of its own.
 */
package com.facebook.ads.b.o;

import com.facebook.ads.b.v.q$x;

public class c_2 implements q$x.a_2 {
    public final g a;

    public c_2(g owner) {
        this.a = owner;
    }
}
