/*
 * Listener attached to each child ad's media model. Only b acts: it calls b on the Q listener of
 * j's owner, the same notification j.a sends. The other three callbacks are empty.
 */
package com.facebook.ads.b.o;

import com.facebook.ads.Q;
import com.facebook.ads.b.b.ma;
import com.facebook.ads.b.b.na;

public class i implements na {
    public final j a;

    public i(j owner) {
        this.a = owner;
    }

    @Override
    public void a(ma video) {
    }

    @Override
    public void b(ma video) {
        if (n.a(this.a.a) != null) {
            ((Q) n.a(this.a.a)).a
                    .b(((Q) n.a(this.a.a)).b);
        }
    }

    @Override
    public void c(ma video) {
    }

    @Override
    public void a(ma video, com.facebook.ads.b.r.c_2 adError) {
    }
}
