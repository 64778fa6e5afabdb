// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads.b.o;

import com.facebook.ads.b.v.q$x;

import java.util.concurrent.atomic.AtomicBoolean;

/** Media view controller; no video view is ever attached. */
public class g {
    private final AtomicBoolean started = new AtomicBoolean();
    private final AtomicBoolean visible = new AtomicBoolean();
    private Object listener;
    private q$x videoView;
    private boolean autoplay;
    private boolean wasPaused;
    private boolean wasPlaying;

    public static AtomicBoolean a(g owner) {
        return owner.started;
    }

    public static Object b(g owner) {
        return owner.listener;
    }

    public static AtomicBoolean c(g owner) {
        return owner.visible;
    }

    public static q$x d(g owner) {
        return owner.videoView;
    }

    public static boolean e(g owner) {
        return owner.autoplay;
    }

    public static boolean f(g owner) {
        return owner.wasPaused;
    }

    public static boolean g(g owner) {
        return owner.wasPlaying;
    }

    public static void a(g owner, com.facebook.ads.b.v.q$a.a_2 startMethod) {
    }

    public static void a(g owner, boolean value) {
        owner.wasPlaying = value;
    }

    public static void b(g owner, boolean value) {
        owner.wasPaused = value;
    }

    public static void c(g owner, boolean value) {
        owner.autoplay = value;
    }
}
