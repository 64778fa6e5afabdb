/*
 * Load-level callbacks for one n. A successful load logs a latency event, hands the model back to
 * n and attaches a shared i listener to each child ad's media model. Errors go to n's Q listener
 * and clicks go to n.b.
 */
package com.facebook.ads.b.o;

import com.facebook.ads.Q;
import com.facebook.ads.b.b.ma;

import java.util.HashMap;

public class j extends com.facebook.ads.b.b.f {
    public final n a;

    public j(n owner) {
        this.a = owner;
    }

    @Override // com.facebook.ads.b.b.f
    public void a(ma nativeAdDataModel) {
        com.facebook.ads.b.k.a_2.b_2 latencyType = com.facebook.ads.b.k.a_2.b_2.LOADING_AD;
        String placementType = n.c(this.a).i;
        // Elapsed time is measured from n.d, so n.d must be set when the load starts.
        long currentTimeMillis = System.currentTimeMillis() - n.d(this.a);
        HashMap hashMap = new HashMap();
        hashMap.put("LatencyType", String.valueOf(latencyType.c));
        hashMap.put("AdPlacementType", placementType);
        hashMap.put("Time", String.valueOf(currentTimeMillis));
        // The event timestamp is in whole seconds, cast to int.
        com.facebook.ads.b.k.b_2.a(new com.facebook.ads.b.k.a_2("latency", hashMap,
                (int) (System.currentTimeMillis() / 1000), com.facebook.ads.b.k.a_2.a));
        n.a(this.a, nativeAdDataModel, true);
        // Child listeners are attached only when a Q listener exists and the model has children; a
        // child whose k is null is skipped.
        if (n.a(this.a) != null && nativeAdDataModel.k() != null) {
            i childListener = new i(this);
            for (n nativeAd : nativeAdDataModel.k()) {
                ma childNativeAdDataModel = nativeAd.k;
                if (childNativeAdDataModel != null) {
                    childNativeAdDataModel.a(childListener);
                }
            }
        }
    }

    @Override // com.facebook.ads.b.b.f
    public void b() {
        // Any call to b is a state error, because impressions are not reported through this
        // callback.
        throw new IllegalStateException("Native ads manager their own impressions.");
    }

    @Override // com.facebook.ads.b.b.f
    public void a(com.facebook.ads.b.r.c_2 adError) {
        // The internal error is converted with com.facebook.ads.j.a before reaching the listener.
        if (n.a(this.a) != null) {
            ((Q) n.a(this.a)).a
                    .a(((Q) n.a(this.a)).b, com.facebook.ads.j.a(adError));
        }
    }

    @Override // com.facebook.ads.b.b.f
    public void a(com.facebook.ads.b.b.a_2 clickType) {
        // A click only reaches n.b, and only when it is non-null; the click type is ignored.
        if (n.b(this.a) != null) {
            n.b(this.a).b();
        }
    }

    @Override // com.facebook.ads.b.b.f
    public void a() {
        if (n.a(this.a) != null) {
            ((Q) n.a(this.a)).a
                    .b(((Q) n.a(this.a)).b);
        }
    }
}
