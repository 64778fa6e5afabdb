/*
 * Callback for n that returns at once when n.g.b() is true. Otherwise it calls n.g.a(), calls c on
 * n.h, and calls a on the object from n.i when present. It then copies nine values from n into n.j
 * and calls n.j.a().
 */
package com.facebook.ads.b.o;

public class m extends com.facebook.ads.b.t.a_2.a_3 {
    public final n a;

    public m(n owner) {
        this.a = owner;
    }

    @Override
    public void a() {
        if (n.g(this.a).b()) {
            return;
        }
        n.g(this.a).a();
        n.h(this.a).c();
        if (!(n.i(this.a) == null || n.i(this.a).get() == null)) {
            n.i(this.a).get().a();
        }
        // The copy runs only when n.j, n.k and n.l are all non-null; the other copied values are
        // not checked and may be null.
        if (!(n.j(this.a) == null || n.k(this.a) == null || n.l(this.a) == null)) {
            n.j(this.a).l = n.k(this.a);
            n.j(this.a).m = n.l(this.a);
            n.j(this.a).f = n.m(this.a);
            n.j(this.a).g = n.n(this.a);
            n.j(this.a).h = n.o(this.a);
            n.j(this.a).j = n.p(this.a);
            n.j(this.a).i = n.q(this.a);
            n.j(this.a).o = n.r(this.a);
            n.j(this.a).k = n.s(this.a);
            n.j(this.a).a();
        }
    }
}
