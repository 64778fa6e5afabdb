// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads.b.v;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Video view; it plays nothing. */
public class I extends FrameLayout {
    private final EventBus eventBus = new EventBus();
    private float volume = 1.0f;

    /** Keeps the listeners; no events are ever sent. */
    public static class EventBus {
        private final List<Object> listeners = new ArrayList<>();

        public void a(Object... added) {
            listeners.addAll(Arrays.asList(added));
        }
    }

    public I(Context context) {
        super(context);
    }

    public EventBus getEventBus() {
        return eventBus;
    }

    public void setEnableBackgroundVideo(boolean enabled) {
    }

    public void a(String reportUrl, String requestId) {
    }

    public void a(boolean muted) {
    }

    public void setVideoMPD(String mpd) {
    }

    public void setVideoURI(Uri uri) {
    }

    public void setVideoURI(String uri) {
    }

    public void setVideoCTA(String cta) {
    }

    public void setNativeAd(com.facebook.ads.O ad) {
    }

    public void setVideoProgressReportIntervalMs(int ms) {
    }

    public void i() {
    }

    public int getCurrentPositionInMillis() {
        return 0;
    }

    public int getDuration() {
        return 0;
    }

    public View getVideoView() {
        return this;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void setListener(J listener) {
    }

    public void setAdEventManager(com.facebook.ads.b.n.e_2 manager) {
    }
}
