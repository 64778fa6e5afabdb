/*
 * Activity that shows a banner ad in a LinearLayout and shows interstitials, picking the Google or
 * Facebook classes through AppUtils.pickAdNetwork and shared preferences. Banner work is scheduled
 * on one Handler through three Runnables: loadBanner posts loadBannerRunnable, and refreshAd posts
 * reloadRunnable and retryRunnable. hideAd, onDestroy and rotateBanner cancel these before they
 * repost or tear down. The interstitials live in static fields, so all instances share one loaded
 * ad: onResume fills them through loadRandomInterstitial and showInterstitial later uses them. The
 * lifecycle callbacks pause, resume and destroy both this activity's banner and the
 * application-wide banner held by MyApplication.
 */
package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import app.dialog.DialogHelper;

import base.errors.report.util.ErrorReporter;

import ui.loading.ProgressDialogThread;

import app.util.AdIdConfig;
import app.util.AppConstants;
import app.util.AppStateHelper;
import app.util.AppUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.example.TMA.MyApplication;
import com.facebook.ads.b.m_2;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tma.water.tracker.reminder.R;

public class AdActivity extends AppCompatActivity {
    /**
     * Static, so the interstitial outlives any single activity. loadGoogleInterstitial replaces it
     * only when it is null or isLoaded is false, and showInterstitial reads it.
     */
    public static InterstitialAd googleInterstitial;
    /**
     * Shared the same way as googleInterstitial. loadFacebookInterstitial replaces it unless its e
     * field is true, and onDestroy calls a(true) on its d field and nulls d, but leaves this
     * reference set.
     */
    public static com.facebook.ads.x facebookInterstitial;
    public com.facebook.ads.r facebookBanner;
    public ProgressDialog progressDialog;
    public ProgressDialogThread refreshView;
    public ImageLoader imageCache;
    /**
     * Looked up on first use by loadGoogleBanner, loadFacebookBanner or loadBanner.
     * loadRandomBanner does nothing while it is null, so one of those must have run first.
     */
    public LinearLayout adContainer;
    public AdView googleBanner;
    public String tag = getClass().getName();
    public DialogHelper helper = new DialogHelper();
    public Handler handler = new Handler();
    /**
     * True between onResume and onPause. It starts true, before the first resume.
     */
    public boolean resumed = true;
    public boolean useLargeBanner = false;
    public AdListener googleAdListener = new GoogleBannerListener(this);
    public com.facebook.ads.m facebookAdListener = new FacebookBannerListener(this);
    public Runnable loadBannerRunnable = new AdCheckRunnable(this);
    public Runnable reloadRunnable = new AdLoadRunnable(this);
    /**
     * Set true by refreshAd when the application banner is loaded, and reset by every banner load
     * and by hideAd. rotateBanner and the reload path of loadRandomBanner read it to decide
     * whether a banner is in place.
     */
    public boolean bannerLoaded = false;
    /**
     * Starts true. rotateBanner sets it false just before it posts retryRunnable.
     */
    public boolean canReload = true;
    /**
     * Set by loadBanner and rotateBanner from the rotate_data preference.
     */
    public boolean adHidden = false;
    /**
     * Read and written through the static setAdsDisabled and isAdsDisabled helpers below.
     * progressVisible is handled the same way through its own pair.
     */
    public boolean adsDisabled = false;
    public boolean progressVisible = false;
    /**
     * Each listener and Runnable is created once per instance and holds this activity. That lets
     * handler.removeCallbacks cancel exactly the pending copy before the same object is posted
     * again.
     */
    public Runnable retryRunnable = new BannerToggleRunnable(this);

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Returns the activity itself. The methods below call it wherever a Context or an activity is
     * needed.
     */
    public FragmentActivity getActivity() {
        return this;
    }

    public void setAdHidden(boolean hidden) {
        this.adHidden = hidden;
    }

    /**
     * Shows an interstitial only when the network is up and ads are not disabled. The
     * callback fires only on the fall-through path. Any branch that displays an ad, or any
     * exception, returns without calling it.
     */
    public void showInterstitial(Activity activity, Callback callback) {
        try {
            if (AppUtils.isNetworkAvailable(getActivity()) && !AppUtils.isAdDisabled(activity)) {
                // If neither interstitial has been created, nothing is loaded here and the
                // callback fires at once.
                if (googleInterstitial != null || facebookInterstitial != null) {
                    if (googleInterstitial != null) {
                        if (googleInterstitial != null) {
                            // Attaches a listener that carries callback. The Facebook branch below
                            // gets a listener built with the activity but without the callback.
                            setGoogleInterstitialListener(activity, callback);
                        } else {
                            loadGoogleInterstitial();
                        }
                    } else if (facebookInterstitial != null) {
                        com.facebook.ads.x interstitial = facebookInterstitial;
                        if (interstitial != null) {
                            interstitial.g_3 = new FacebookInterstitialListener(this, activity);
                        }
                    } else {
                        loadFacebookInterstitial();
                    }
                    // With the disableAdKey preference set, nothing is shown and the flow falls
                    // through to the callback.
                    if (!AppUtils.getBooleanPref(activity, AppConstants.disableAdKey, false)) {
                        boolean googleLoaded;
                        if (googleInterstitial != null) {
                            googleLoaded = googleInterstitial.isLoaded();
                        } else {
                            googleLoaded = false;
                        }
                        boolean facebookLoaded;
                        if (facebookInterstitial != null) {
                            facebookLoaded = facebookInterstitial.e;
                        } else {
                            facebookLoaded = false;
                        }
                        boolean anyLoaded = googleLoaded || facebookLoaded;
                        // Google is preferred whenever its interstitial is ready
                        boolean showGoogle = googleLoaded;
                        if (anyLoaded) {
                            // The threshold check compares progress_ad_count (default 1) with
                            // ad_counter_progress (default 0). For example, with a threshold of 3,
                            // a counter of 2 falls through to the callback, and a counter of 3
                            // shows the ready ad.
                            if (AppUtils.getIntPref(activity, "progress_ad_count", 1) <= AppUtils.getIntPref(activity, "ad_counter_progress", 0)) {
                                // The show_progress preference chooses between a please-wait
                                // dialog followed by a delayed show and showing the ad at once.
                                if (AppUtils.getBooleanPref(activity, "show_progress", false)) {
                                    // The dialog must exist before showProgressThenGoogle or
                                    // showProgressThenFacebook runs, because both call
                                    // progressDialog.show() on it.
                                    this.progressDialog = createProgressDialog();
                                    if (showGoogle) {
                                        if (googleLoaded) {
                                            showProgressThenGoogle();
                                        }
                                        return;
                                    } else if (facebookLoaded) {
                                        showProgressThenFacebook();
                                        return;
                                    } else {
                                        return;
                                    }
                                } else if (showGoogle) {
                                    if (googleLoaded) {
                                        googleInterstitial.show();
                                    }
                                    return;
                                } else if (facebookLoaded) {
                                    facebookInterstitial.b();
                                    return;
                                } else {
                                    return;
                                }
                            }
                        } else {
                            // When neither ad is ready, a load is started for the next call and
                            // the callback still fires now.
                            loadRandomInterstitial();
                        }
                    }
                }
            }
            // Reached when the device is offline, ads are disabled, no interstitial exists,
            // disableAdKey is set, the counter threshold is not met, or nothing was loaded yet.
            callback.onComplete();
        } catch (Exception unused) {
        }
    }

    /**
     * Replaces any existing Google banner with a new AdView, requests an ad and puts the view in
     * the container. The flag picks the size: true gives AdSize.BANNER and false gives
     * SMART_BANNER.
     */
    public final void loadGoogleBanner(boolean useLargeBanner) {
        // Clearing bannerLoaded here marks the new banner as not loaded yet.
        this.bannerLoaded = false;
        this.useLargeBanner = useLargeBanner;
        // Runs only on first use. If R.id.adLayout is missing, setLayerType on the null container
        // throws, the inner catch swallows it, and the later container steps check for null.
        if (this.adContainer == null) {
            this.adContainer = (LinearLayout) findViewById(R.id.adLayout);
            try {
                boolean isApi21 = Build.VERSION.SDK_INT == 21;
                // The model is lowercased first, so a model such as "Nexus 5" matches and gets a
                // software layer just as API 21 does.
                boolean contains = Build.MODEL.toLowerCase().contains("nexus");
                if (isApi21 || contains) {
                    this.adContainer.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
            } catch (Exception unused) {
            }
        }
        // The previous banner is destroyed before it is replaced, so the old AdView is not left
        // running beside the new one.
        if (this.googleBanner != null) {
            this.googleBanner.destroy();
        }
        this.googleBanner = new AdView(getActivity());
        // The ad unit id comes from the bannerIdKey preference and falls back to
        // AdIdConfig.bannerDefaultId.
        this.googleBanner.setAdUnitId(AppUtils.getStringPref(getActivity(), AppConstants.bannerIdKey, AdIdConfig.bannerDefaultId));
        if (useLargeBanner) {
            this.googleBanner.setAdSize(AdSize.BANNER);
        } else {
            this.googleBanner.setAdSize(AdSize.SMART_BANNER);
        }
        this.googleBanner.setAdListener(this.googleAdListener);
        BaseAdView baseAdView = this.googleBanner;
        AdRequest.Builder builder = new AdRequest.Builder();
        // Requests from the three AdIdConfig devices are marked as test requests.
        builder.addTestDevice(AdIdConfig.testDeviceId1);
        builder.addTestDevice(AdIdConfig.testDeviceId2);
        builder.addTestDevice(AdIdConfig.testDeviceId3);
        baseAdView.loadAd(builder.build());
        LinearLayout linearLayout = this.adContainer;
        if (linearLayout != null) {
            // Any previous banner view is removed before the new one is added, so the container
            // holds only one ad.
            linearLayout.removeAllViews();
            this.adContainer.addView(this.googleBanner);
            // A container that hideAd or refreshAd hid is made visible again.
            if (this.adContainer.getVisibility() == View.GONE) {
                this.adContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Facebook counterpart of loadGoogleBanner, with the same container setup and the same
     * single-view rule. Only Resources.NotFoundException is caught around the body, so other
     * exceptions reach the caller.
     */
    public void loadFacebookBanner(boolean useLargeBanner) {
        try {
            this.bannerLoaded = false;
            this.useLargeBanner = useLargeBanner;
            if (this.adContainer == null) {
                this.adContainer = (LinearLayout) findViewById(R.id.adLayout);
                try {
                    boolean isApi21 = Build.VERSION.SDK_INT == 21;
                    boolean contains = Build.MODEL.toLowerCase().contains("nexus");
                    if (isApi21 || contains) {
                        this.adContainer.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    }
                } catch (Exception unused) {
                }
            }
            // The flag picks com.facebook.ads.o.a or o.c as the third constructor argument. The
            // placement id comes from fbBannerIdKey, with AdIdConfig.fbBannerDefaultId as the
            // fallback.
            this.facebookBanner = useLargeBanner
                    ? new com.facebook.ads.r(getActivity(), AppUtils.getStringPref(getActivity(), AppConstants.fbBannerIdKey, AdIdConfig.fbBannerDefaultId), com.facebook.ads.o.a)
                    : new com.facebook.ads.r(getActivity(), AppUtils.getStringPref(getActivity(), AppConstants.fbBannerIdKey, AdIdConfig.fbBannerDefaultId), com.facebook.ads.o.c);
            this.facebookBanner.setAdListener(this.facebookAdListener);
            this.facebookBanner.b();
            if (this.adContainer != null) {
                this.adContainer.removeAllViews();
                this.adContainer.addView(this.facebookBanner);
                if (this.adContainer.getVisibility() == View.GONE) {
                    this.adContainer.setVisibility(View.VISIBLE);
                }
            }
        } catch (Resources.NotFoundException unused2) {
        }
    }

    public void refreshAd() {
        // Does nothing while offline. Any pending reloadRunnable is removed first, so only one
        // reload can be queued.
        if (AppUtils.isNetworkAvailable(getActivity())) {
            this.handler.removeCallbacks(this.reloadRunnable);
            // With reload_ad_view set, each activity keeps its own banner, and loadRandomBanner
            // handles it directly.
            if (AppUtils.getBooleanPref(getActivity(), "reload_ad_view", false)) {
                loadRandomBanner();
                return;
            }
            // If the app-level banner is ready, it is shown now, and a retry is scheduled 3
            // seconds later with bannerLoaded set so the retry knows a banner is in place.
            if (AppStateHelper.isApplicationBannerLoaded(getActivity())) {
                loadRandomBanner();
                this.bannerLoaded = true;
                this.handler.removeCallbacks(this.retryRunnable);
                this.handler.postDelayed(this.retryRunnable, 3000L);
            } else {
                // No application banner is ready, so the container is hidden, MyApplication is
                // asked to load one if isAdReady is false, and reloadRunnable is posted 1500 ms
                // later.
                this.bannerLoaded = false;
                LinearLayout linearLayout = this.adContainer;
                if (linearLayout != null && linearLayout.getVisibility() == View.VISIBLE) {
                    this.adContainer.setVisibility(View.GONE);
                }
                Context context = getActivity();
                try {
                    // If the application is not a MyApplication, the cast fails and is swallowed,
                    // and the delayed reload is still posted.
                    MyApplication application = (MyApplication) context.getApplicationContext();
                    if (!application.isAdReady()) {
                        application.loadAd(context);
                    }
                } catch (Exception unused) {
                }
                this.handler.postDelayed(this.reloadRunnable, 1500L);
            }
        }
    }

    public void loadRandomBanner() {
        // Needs both a network and a container. Without either, it returns having done nothing.
        if (AppUtils.isNetworkAvailable(getActivity()) && this.adContainer != null) {
            try {
                if (AppUtils.getBooleanPref(getActivity(), "reload_ad_view", false)) {
                    // A new banner is requested only when none exists yet or none has loaded,
                    // so a loaded banner is kept in place.
                    if (this.googleBanner == null || !this.bannerLoaded) {
                        // A result of 2 picks Facebook. A result of 1 or any other value picks
                        // Google, so 0 or 3 also load a Google banner.
                        int pickAdNetwork = AppUtils.pickAdNetwork(getApplicationContext());
                        if (pickAdNetwork == 1) {
                            loadGoogleBanner(true);
                        } else if (pickAdNetwork != 2) {
                            loadGoogleBanner(true);
                        } else {
                            loadFacebookBanner(true);
                        }
                    }
                } else {
                    // Without reload_ad_view, the container is cleared and shown first, and then
                    // the application-wide AdView from MyApplication.getAdView is placed in it.
                    this.adContainer.removeAllViews();
                    this.adContainer.setVisibility(View.VISIBLE);
                    LinearLayout linearLayout = this.adContainer;
                    Context context = getActivity();
                    AdView banner = null;
                    try {
                        banner = ((MyApplication) context.getApplicationContext()).getAdView(context);
                    } catch (Exception unused) {
                    }
                    // Reuses the application-wide banner. If getAdView throws, banner stays null,
                    // and addView(null) then throws; the outer catch swallows that.
                    linearLayout.addView(banner);
                }
            } catch (Exception unused) {
            }
        }
    }

    public void loadRandomInterstitial() {
        // Makes the same choice as loadRandomBanner: 2 loads the Facebook interstitial and every
        // other value loads the Google one. Each loader returns early if its ad is already loaded.
        int pickAdNetwork = AppUtils.pickAdNetwork(getApplicationContext());
        if (pickAdNetwork == 1) {
            loadGoogleInterstitial();
        } else if (pickAdNetwork != 2) {
            loadGoogleInterstitial();
        } else {
            loadFacebookInterstitial();
        }
    }

    /**
     * Unlike the banner loaders, it takes the container id as an argument. Its software-layer test
     * is SDK_INT >= 21 or a nexus model.
     */
    public void loadBanner(int containerId) {
        setAdHidden(AppUtils.getBooleanPref(getActivity(), "rotate_data", false));
        if (this.adContainer == null) {
            this.adContainer = (LinearLayout) findViewById(containerId);
            try {
                boolean isApi21OrLater = Build.VERSION.SDK_INT >= 21;
                boolean contains = Build.MODEL.toLowerCase().contains("nexus");
                if (isApi21OrLater || contains) {
                    this.adContainer.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
            } catch (Exception unused) {
            }
        }
        try {
            // Ads are allowed only if shouldShowAdAfterDays holds, neither the account nor ads are
            // disabled, and the network is up. Otherwise the banner is torn down through hideAd.
            if (AppUtils.shouldShowAdAfterDays(getActivity()) && !AppUtils.isAccountDisabled(getActivity()) && !AppUtils.isAdDisabled(getActivity()) && AppUtils.isNetworkAvailable(getActivity())) {
                // Removing before posting means repeated calls, for example from onResume, leave a
                // single loadBannerRunnable pending 1500 ms out.
                this.handler.removeCallbacks(this.loadBannerRunnable);
                this.handler.postDelayed(this.loadBannerRunnable, 1500L);
                return;
            }
            hideAd();
        } catch (Exception unused2) {
        }
    }

    /**
     * Reinitialises the image loader through AppUtils.initImageLoader and then clears its memory
     * and disk caches. Any failure is ignored.
     */
    public void clearCache() {
        try {
            this.imageCache = AppUtils.initImageLoader(getActivity());
            this.imageCache.clearMemoryCache();
            ImageLoader loader = this.imageCache;
            loader.clearDiskCache();
            loader.getMemoryCache().clear();
        } catch (Exception unused) {
        }
    }

    public void hideAd() {
        try {
            // All three banner runnables are cancelled first, so a delayed load cannot show the
            // container again after it is hidden.
            this.handler.removeCallbacks(this.loadBannerRunnable);
            this.handler.removeCallbacks(this.reloadRunnable);
            this.handler.removeCallbacks(this.retryRunnable);
            if (this.adContainer != null) {
                this.adContainer.removeAllViews();
                if (this.adContainer.getVisibility() == View.VISIBLE) {
                    this.adContainer.setVisibility(View.GONE);
                }
            }
            // The application-wide banner is destroyed only when it both exists and has loaded.
            if (AppStateHelper.hasApplicationBanner(getActivity()) && AppStateHelper.isApplicationBannerLoaded(getActivity())) {
                Context context = getActivity();
                try {
                    ((MyApplication) context.getApplicationContext()).destroyAd(context);
                } catch (Exception unused) {
                }
            }
            this.bannerLoaded = false;
            // The Google banner is destroyed and nulled here. The Facebook banner is left for
            // onDestroy.
            if (this.googleBanner != null) {
                this.googleBanner.destroy();
                this.googleBanner = null;
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Each static helper from here to isAdsDisabled reads or writes one field of the given owner,
     * and each setter returns the value it stored.
     */
    public static AdView getGoogleBanner(AdActivity owner) {
        return owner.googleBanner;
    }

    public static AdView setGoogleBanner(AdActivity owner, AdView banner) {
        owner.googleBanner = banner;
        return banner;
    }

    public static com.facebook.ads.r setFacebookBanner(AdActivity owner, com.facebook.ads.r banner) {
        owner.facebookBanner = banner;
        return banner;
    }

    public static boolean setUseLargeBanner(AdActivity owner, boolean useLargeBanner) {
        owner.useLargeBanner = useLargeBanner;
        return useLargeBanner;
    }

    /**
     * Static wrapper that reloads the owner's Google banner with the given size flag.
     */
    public static void reloadGoogleBanner(AdActivity owner, boolean useLargeBanner) {
        owner.loadGoogleBanner(useLargeBanner);
    }

    public static boolean isUseLargeBanner(AdActivity owner) {
        return owner.useLargeBanner;
    }

    public static com.facebook.ads.r getFacebookBanner(AdActivity owner) {
        return owner.facebookBanner;
    }

    public static boolean setProgressVisible(AdActivity owner, boolean visible) {
        owner.progressVisible = visible;
        return visible;
    }

    public static ProgressDialog getProgressDialog(AdActivity owner) {
        return owner.progressDialog;
    }

    public static boolean setAdsDisabled(AdActivity owner, boolean disabled) {
        owner.adsDisabled = disabled;
        return disabled;
    }

    public static boolean isProgressVisible(AdActivity owner) {
        return owner.progressVisible;
    }

    public static boolean isAdsDisabled(AdActivity owner) {
        return owner.adsDisabled;
    }

    @Override
    public void onBackPressed() {
        // Both helpers catch their own exceptions, so finish runs even if counting or rotation
        // fails.
        advanceAdCounters();
        rotateBanner();
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        try {
            // Pending runnables are cancelled before the banners are destroyed, so none of them
            // runs against a destroyed view.
            this.handler.removeCallbacks(this.loadBannerRunnable);
            this.handler.removeCallbacks(this.reloadRunnable);
            this.handler.removeCallbacks(this.retryRunnable);
            Log.e(this.tag, "Desttoy");
            if (this.googleBanner != null) {
                this.googleBanner.destroy();
                this.googleBanner = null;
            }
            if (this.facebookBanner != null) {
                this.facebookBanner.a();
                this.facebookBanner = null;
            }
        } catch (Exception unused) {
        }
        // The static Facebook interstitial outlives this activity. Only its d field is handled
        // here: a(true) is called on it, then it is cleared.
        com.facebook.ads.x interstitial = facebookInterstitial;
        if (interstitial != null) {
            m_2 controller = interstitial.d;
            if (controller != null) {
                controller.a(true);
                interstitial.d = null;
            }
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pauses the application banner when it exists and has loaded, and pauses this activity's
        // Google banner. The Facebook banner gets no pause call.
        this.resumed = false;
        try {
            if (AppStateHelper.hasApplicationBanner(getActivity()) && AppStateHelper.isApplicationBannerLoaded(getActivity())) {
                Context context = getActivity();
                try {
                    ((MyApplication) context.getApplicationContext()).pauseAd();
                } catch (Exception unused) {
                }
            }
            if (this.googleBanner != null) {
                this.googleBanner.pause();
            }
        } catch (Exception unused) {
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.resumed = true;
        // Each resume starts an interstitial load, which returns early if an ad is already loaded.
        // loadBanner is then called only when the application banner is present and loaded.
        loadRandomInterstitial();
        Log.e(this.tag, "0");
        try {
            if (AppStateHelper.hasApplicationBanner(getActivity()) && AppStateHelper.isApplicationBannerLoaded(getActivity())) {
                Context context = getActivity();
                try {
                    ((MyApplication) context.getApplicationContext()).resumeAd();
                } catch (Exception unused) {
                }
                Log.e(this.tag, "1");
                loadBanner(R.id.adLayout);
            }
            if (this.googleBanner != null) {
                Log.e(this.tag, "2");
                this.googleBanner.resume();
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Only acts when a banner has loaded. The rotate counter is always incremented first, and
     * the retry is posted only if canShowRotateAd allows it.
     */
    public void rotateBanner() {
        try {
            if (this.adContainer != null && this.bannerLoaded) {
                AppUtils.incrementRotateAdCounter(getActivity());
                if (!AppUtils.canShowRotateAd(getActivity())) {
                    return;
                }
                setAdHidden(AppUtils.getBooleanPref(getActivity(), "rotate_data", false));
                // retryRunnable is posted with no delay here, whereas refreshAd posts it after
                // 3000 ms. Removing it first keeps only one copy pending.
                this.canReload = false;
                this.handler.removeCallbacks(this.retryRunnable);
                this.handler.post(this.retryRunnable);
            }
        } catch (Exception unused) {
        }
    }

    public void advanceAdCounters() {
        try {
            // Uses the same four conditions as loadBanner. It advances the common and progress
            // counters and calls canShowInterstitialAd.
            if (AppUtils.shouldShowAdAfterDays(getActivity()) && !AppUtils.isAccountDisabled(getActivity()) && !AppUtils.isAdDisabled(getActivity()) && AppUtils.isNetworkAvailable(getActivity())) {
                AppUtils.incrementCommonCounter(getActivity());
                AppUtils.incrementProgressAdCounter(getActivity());
                AppUtils.canShowInterstitialAd(getActivity());
            }
        } catch (Exception unused) {
        }
    }

    public ProgressDialog createProgressDialog() {
        // A dialog that is still showing is dismissed before it is replaced, so this activity
        // keeps only one of these dialogs.
        ProgressDialog progressDialog = this.progressDialog;
        if (progressDialog != null && progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        this.progressDialog = new ProgressDialog(AppUtils.getDialogContext(getActivity()));
        this.progressDialog.setMessage(getString(R.string.please_wait));
        this.progressDialog.setTitle("");
        this.progressDialog.setIndeterminate(true);
        // The dialog cannot be cancelled while the rotate_data preference is set, and can be
        // cancelled otherwise.
        if (AppUtils.getBooleanPref(getActivity(), "rotate_data", false)) {
            this.progressDialog.setCancelable(false);
        } else {
            this.progressDialog.setCancelable(true);
        }
        return this.progressDialog;
    }

    public void showProgressThenFacebook() {
        try {
            if (facebookInterstitial != null) {
                // Shows the dialog and posts FullscreenShowRunnable after PROGRESS_DELAY ms,
                // default 1000. If createProgressDialog has not run, the null dialog throws into
                // the catch and nothing is shown.
                this.progressDialog.show();
                this.handler.postDelayed(new FullscreenShowRunnable(this), AppUtils.getIntPref(getActivity(), "PROGRESS_DELAY", 1000));
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Only attaches a listener. It does not show the ad.
     */
    public final void setGoogleInterstitialListener(Activity activity, Callback callback) {
        if (googleInterstitial != null) {
            googleInterstitial.setAdListener(new GoogleInterstitialListener(this, activity, callback));
        }
    }

    public void showProgressThenGoogle() {
        try {
            if (googleInterstitial != null) {
                // Google twin of showProgressThenFacebook. It posts InterstitialShowRunnable after
                // the same PROGRESS_DELAY.
                this.progressDialog.show();
                this.handler.postDelayed(new InterstitialShowRunnable(this), AppUtils.getIntPref(getActivity(), "PROGRESS_DELAY", 1000));
            }
        } catch (Exception unused) {
        }
    }

    public void loadGoogleInterstitial() {
        try {
            // A loaded interstitial is kept. Otherwise a new one is built on the application
            // context, its unit id comes from interstitialIdKey or the default, and an ad is
            // requested.
            if (googleInterstitial != null && googleInterstitial.isLoaded()) {
                Log.e(this.tag, "LoadGoogleInterstital: loaded ");
                return;
            }
            Log.e(this.tag, "LoadGoogleInterstital: not loaded ");
            googleInterstitial = new InterstitialAd(getApplicationContext());
            googleInterstitial.setAdUnitId(AppUtils.getStringPref(getActivity(), AppConstants.interstitialIdKey, AdIdConfig.interstitialDefaultId));
            AdRequest request = new AdRequest.Builder().build();
            googleInterstitial.loadAd(request);
            // The listener attached here has a null callback. showInterstitial later replaces it
            // with one that carries the caller's callback.
            setGoogleInterstitialListener(getActivity(), null);
        } catch (Exception unused) {
        }
    }

    public void loadFacebookInterstitial() {
        try {
            // Facebook twin: it keeps the interstitial while its e field is true. Otherwise it
            // builds one for fbInterstitialIdKey, calls a() on it, and attaches a listener created
            // with a null activity.
            if (facebookInterstitial != null && facebookInterstitial.e) {
                Log.e(this.tag, "LoadAdFbInterstitial: loaded ");
                return;
            }
            Log.e(this.tag, "LoadAdFbInterstitial: not loaded ");
            facebookInterstitial = new com.facebook.ads.x(this, AppUtils.getStringPref(getActivity(), AppConstants.fbInterstitialIdKey, AdIdConfig.fbInterstitialDefaultId));
            facebookInterstitial.a();
            com.facebook.ads.x interstitial = facebookInterstitial;
            if (interstitial != null) {
                interstitial.g_3 = new FacebookInterstitialListener(this, null);
            }
        } catch (Exception unused) {
        }
    }

    public void setLoading(boolean loading) {
        // True creates the ProgressDialogThread once, colours it and calls its run() directly.
        // False dismisses it if it exists. Errors go to ErrorReporter, and if reporting throws,
        // the new exception is reported once more.
        if (loading) {
            try {
                if (this.refreshView == null) {
                    this.refreshView = new ProgressDialogThread(getActivity());
                }
                // The indicator colour comes from APP_COLOR_THEME. parseColor throws on a
                // malformed value, and that exception is routed to ErrorReporter.report.
                this.refreshView.progressView.setIndicatorColor(Color.parseColor(AppUtils.getStringPref(getActivity(), "APP_COLOR_THEME", "#8e5ce8")));
                this.refreshView.run();
            } catch (Exception e) {
                try {
                    ErrorReporter.report(getActivity(), this.tag, e);
                } catch (Exception e3) {
                    ErrorReporter.report(getActivity(), this.tag, e3);
                }
            }
        } else {
            try {
                if (this.refreshView != null) {
                    this.refreshView.dismissDialog();
                }
            } catch (Exception e2) {
                try {
                    ErrorReporter.report(getActivity(), this.tag, e2);
                } catch (Exception e4) {
                    ErrorReporter.report(getActivity(), this.tag, e4);
                }
            }
        }
    }

    /**
     * Passed by setGoogleInterstitialListener into GoogleInterstitialListener, and also called
     * directly at the end of showInterstitial.
     */
    public interface Callback {
        void onComplete();
    }
}
