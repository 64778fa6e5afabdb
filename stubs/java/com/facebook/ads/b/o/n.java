// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads.b.o;

import android.content.Context;
import android.view.View;

import com.facebook.ads.b.b.ma;

import java.lang.ref.WeakReference;
import java.util.List;

/** Native ad internals: nothing loads, so k stays null and e() is false. */
public class n {
    public static final Object a_5 = null;

    public final Context d;
    public final String e;
    private final c_2 viewChecker;
    public com.facebook.ads.b.r.i m;
    public ma k;
    public s y;
    public boolean j_3;
    public boolean A;
    public boolean B;
    public long D;
    public h F;
    public com.facebook.ads.b.b.la.a_2 G;
    public com.facebook.ads.b.m_2 i_3;
    public q g_3;
    public final UrlMapper f = new UrlMapper();

    private Placement placement;
    private com.facebook.ads.b.a.b_2 clickAction;
    private Impression impression;
    private Tracker tracker;
    private WeakReference<com.facebook.ads.b.e.a_2> cacheCallback;
    private Viewability viewability;
    private Object k_5, l_5, m_5, n_5, o_5, p_5, q_5, r_5, s_5;

    public interface c_2 {
        boolean a(View view);
    }

    /** Maps an ad URL; no mapping is known, so the URL itself. */
    public static class UrlMapper {
        public String b(String url) {
            return url;
        }
    }

    public static class Placement {
        public String i;
    }

    public static class Impression {
        public boolean b() {
            return false;
        }

        public void a() {
        }
    }

    public static class Tracker {
        public void c() {
        }
    }

    public static class Viewability {
        public Object f, g, h, i, j, k, l, m, o;

        public void a() {
        }
    }

    public n(Context context, String placementId, c_2 viewChecker) {
        this.d = context;
        this.e = placementId;
        this.viewChecker = viewChecker;
    }

    public boolean e() {
        return k != null;
    }

    public List<n> b() {
        return null;
    }

    public t a() {
        return t.DEFAULT;
    }

    public void a(boolean userStarted, boolean autoplay) {
    }

    public p f() {
        return null;
    }

    public Object d() {
        return null;
    }

    public void c() {
    }

    public String g() {
        return null;
    }

    public void a(View root, View media, List<View> clickables) {
    }

    public static q a(n ad) {
        return ad.g_3;
    }

    public static com.facebook.ads.b.a.b_2 b(n ad) {
        return ad.clickAction;
    }

    public static Placement c(n ad) {
        return ad.placement;
    }

    public static long d(n ad) {
        return ad.D;
    }

    public static h e(n ad) {
        return ad.F;
    }

    public static boolean f(n ad) {
        return ad.A;
    }

    public static Impression g(n ad) {
        return ad.impression;
    }

    public static Tracker h(n ad) {
        return ad.tracker;
    }

    public static WeakReference<com.facebook.ads.b.e.a_2> i(n ad) {
        return ad.cacheCallback;
    }

    public static Viewability j(n ad) {
        return ad.viewability;
    }

    public static Object k(n ad) {
        return ad.k_5;
    }

    public static Object l(n ad) {
        return ad.l_5;
    }

    public static Object m(n ad) {
        return ad.m_5;
    }

    public static Object n(n ad) {
        return ad.n_5;
    }

    public static Object o(n ad) {
        return ad.o_5;
    }

    public static Object p(n ad) {
        return ad.p_5;
    }

    public static Object q(n ad) {
        return ad.q_5;
    }

    public static Object r(n ad) {
        return ad.r_5;
    }

    public static Object s(n ad) {
        return ad.s_5;
    }

    public static void a(n ad, ma data, boolean preload) {
    }
}
