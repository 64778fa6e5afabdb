// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads.b.b;

import java.util.List;

/** Native ad data; nothing loads, so none exists. */
public interface ma {
    String j();

    String c();

    String g();

    String f();

    int i();

    String B();

    String C();

    String D();

    String E();

    String G();

    boolean n();

    boolean s();

    com.facebook.ads.b.o.r z();

    List<com.facebook.ads.b.o.n> k();

    void a(na listener);

    void o();
}
