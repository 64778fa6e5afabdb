/*
 * Paired lifecycle callbacks for g's view d, and both do nothing while g.d is null. b records,
 * through g.b or g.a, whether the view was paused or started and passes g.e on to g.c. a calls g.a
 * with AUTO_STARTED when g.e is false and either g.f or g.g holds, then clears both flags with
 * false.
 */
package com.facebook.ads.b.o;

import com.facebook.ads.b.v.q$x$k;

public class f extends com.facebook.ads.b.t.a_2.a_3 {
    public final g a;

    public f(g owner) {
        this.a = owner;
    }

    @Override
    public void a() {
        if (g.d(this.a) == null) {
            return;
        }
        if (!g.e(this.a)) {
            if (g.f(this.a)) {
                g.a(this.a, com.facebook.ads.b.v.q$a.a_2.AUTO_STARTED);
            } else if (g.g(this.a)) {
                g.a(this.a, com.facebook.ads.b.v.q$a.a_2.AUTO_STARTED);
            }
        }
        g.a(this.a, false);
        g.b(this.a, false);
    }

    @Override
    public void b() {
        if (g.d(this.a) == null) {
            return;
        }
        if (g.d(this.a).getState() == q$x$k.PAUSED) {
            g.b(this.a, true);
        } else if (g.d(this.a).getState() == q$x$k.STARTED) {
            g.a(this.a, true);
        }
        g.c(this.a, g.e(this.a));
    }
}
