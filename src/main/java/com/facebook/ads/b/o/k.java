/*
 * Completion callback for caching the media of one n. On success it stores the model in n.k and
 * notifies n's Q listener. On failure it releases any stored model and reports a
 * CACHE_FAILURE_ERROR.
 */
package com.facebook.ads.b.o;

import com.facebook.ads.Q;
import com.facebook.ads.b.b.ma;

public class k implements com.facebook.ads.b.e.a_2 {
    public final ma a;
    public final boolean b;
    public final n c;

    public k(n nativeAd, ma video, boolean autoShow) {
        this.c = nativeAd;
        this.a = video;
        this.b = autoShow;
    }

    @Override // com.facebook.ads.b.e.a_2
    public void a() {
        // The model is stored before any listener call, so listeners already see it on n.
        this.c.k = this.a;
        if (n.a(this.c) != null) {
            // The media-downloaded call d fires only when n.e is ALL and n.f is false.
            if (n.e(this.c).equals(h.ALL) && !n.f(this.c)) {
                ((Q) n.a(this.c)).a
                        .d(((Q) n.a(this.c)).b);
            }
            // With autoShow set, a is called on the listener in addition to any media-downloaded
            // call.
            if (this.b) {
                ((Q) n.a(this.c)).a
                        .a(((Q) n.a(this.c)).b);
            }
        }
    }

    @Override // com.facebook.ads.b.e.a_2
    public void b() {
        if (this.c.k != null) {
            // o() is called before k is cleared, and the null check keeps a second failure from
            // calling it again.
            this.c.k.o();
            this.c.k = null;
        }
        // The failure is reported even when no model was stored.
        if (n.a(this.c) != null) {
            ((Q) n.a(this.c)).a
                    .a(((Q) n.a(this.c)).b,
                            com.facebook.ads.j.a(new com.facebook.ads.b.r.c_2(
                                    com.facebook.ads.b.r.a_2.CACHE_FAILURE_ERROR, "Failed to download a media.")));
        }
    }
}
