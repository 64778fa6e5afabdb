/*
 * Stores the received boolean in g's flag c and forwards it to g.b, cast to v.a_2, only while g's
 * flag a is true.
 */
package com.facebook.ads.b.o;

import com.facebook.ads.v;

public class d_2 implements com.facebook.ads.b.v.a.h {
    public final g a;

    public d_2(g owner) {
        this.a = owner;
    }

    @Override
    public void a(boolean value) {
        g.c(this.a).set(value);
        if (g.a(this.a).get() && g.b(this.a) != null) {
            ((v.a_2) g.b(this.a)).a(value);
        }
    }
}
