package app.ui;

import android.content.Context;

import app.util.AppUtils;

import com.example.TMA.MyApplication;

public class InterstitialAdListener extends c.d.b.b.a.a_2 {
    public final MyApplication application;
    public final Context context;

    /**
     * Instantiates a new Interstitial ad listener.
     */
    public InterstitialAdListener(
            MyApplication application,
            Context context
    ) {
        this.application = application;
        this.context = context;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(int i) {
        try {
            application.adLoaded = false;
            if (application.adView != null) {
                application.adView.a();
            }
            AppUtils.setBooleanPref(context, "reload_ad_view", true);
        }
        catch (Exception ignored) {
        }
    }

    @Override
    public void d() {
    }

    @Override
    public void e() {
        application.adLoaded = true;
    }

    @Override
    public void f() {

    }
}
