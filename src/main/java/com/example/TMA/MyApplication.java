/*
 * Application subclass that, at process start, reschedules alarms, stores a user-agent string,
 * configures the global image loader and keeps one reusable empty Toast. It also owns a single
 * banner AdView shared across screens, with adLoaded tracking whether that banner counts as
 * loaded. loadAd replaces the view and clears the flag. destroyAd detaches, destroys and forgets
 * the view. getAdView detaches the existing view for reuse or creates one. pauseAd and resumeAd
 * act only on a view flagged as loaded, so both do nothing after destroyAd.
 */
package com.example.TMA;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.Toast;

import app.ui.ApplicationBannerListener;
import app.ui.ShowToastRunnable;
import app.util.AdIdConfig;
import app.util.AppConstants;
import app.util.AppUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

public class MyApplication extends Application {
    public String tag = MyApplication.class.getSimpleName();

    public Toast toast;

    public AdView adView;
    /**
     * Cleared by loadAd and destroyAd, and read by isAdLoaded, isAdReady, pauseAd and resumeAd;
     * this class itself only ever sets it to false.
     */
    public boolean adLoaded = false;

    /**
     * Configures the global ImageLoader: images are cached in memory and on disk, decoded as
     * ARGB_8888, scaled exactly and rotated per EXIF data. The memory cache holds weak references,
     * and the disk cache has no size limit inside the app cache directory, with external storage
     * preferred. An exception leaves the loader without this configuration.
     */
    public void initImageLoader() {
        try {
            File dir = StorageUtils.getCacheDirectory(getApplicationContext(), true);
            DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
            optionsBuilder.cacheInMemory(true);
            optionsBuilder.considerExifParams(true);
            optionsBuilder.cacheOnDisk(true);
            optionsBuilder.bitmapConfig(Bitmap.Config.ARGB_8888);
            optionsBuilder.imageScaleType(ImageScaleType.EXACTLY);
            DisplayImageOptions options = optionsBuilder.build();
            ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(getApplicationContext());
            configBuilder.threadPriority(3);
            configBuilder.denyCacheImageMultipleSizesInMemory();
            configBuilder.memoryCache(new WeakMemoryCache());
            configBuilder.diskCache(new UnlimitedDiskCache(dir));
            configBuilder.defaultDisplayImageOptions(options);
            ImageLoaderConfiguration config = configBuilder.build();
            ImageLoader.getInstance().init(config);
        }
        catch (Exception e) {
        }
    }

    /**
     * Always builds a new AdView, even if one exists, and clears adLoaded first. The ad unit id
     * comes from the bannerIdKey preference, falling back to AdIdConfig.bannerDefaultId. The three
     * AdIdConfig test device ids are added to every request. A failure returns quietly.
     */
    public void loadAd(Context context) {
        try {
            adLoaded = false;
            this.adView = new AdView(this);
            this.adView.setAdUnitId(AppUtils.getStringPref(context, AppConstants.bannerIdKey, AdIdConfig.bannerDefaultId));
            this.adView.setAdSize(AdSize.SMART_BANNER);
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            requestBuilder.addTestDevice(AdIdConfig.testDeviceId1);
            requestBuilder.addTestDevice(AdIdConfig.testDeviceId2);
            requestBuilder.addTestDevice(AdIdConfig.testDeviceId3);
            this.adView.loadAd(requestBuilder.build());
            adView.setAdListener(new ApplicationBannerListener(this, this));
        } catch (Exception e) {
        }
    }

    /**
     * The Toast work is posted to the activity's main thread, so callers on a background thread
     * can use this.
     */
    public void showToastOnUiThread(Activity activity, String message) {
        activity.runOnUiThread(new ShowToastRunnable(this, message));
    }

    /**
     * Detaches the banner from its parent before destroying it, then clears both the field and the
     * flag even when no view existed. A failure while detaching does not skip destroy().
     */
    public void destroyAd(Context context) {
        try {
            if (this.adView != null) {
                try {
                    if (this.adView.getParent() != null) {
                        ((ViewGroup) this.adView.getParent()).removeView(this.adView);
                    }
                } catch (Exception e) {
                }
                this.adView.destroy();
            }
            this.adView = null;
            this.adLoaded = false;
        }
        catch (Exception e2) {
        }
    }

    /**
     * A view can have only one parent, so an existing banner is first removed from its current
     * layout to let the caller add it elsewhere. When no banner exists, one is created through
     * loadAd; if the AdView constructor throws, this returns null.
     */
    public AdView getAdView(Context context) {
        if (this.adView != null) {
            try {
                if (this.adView.getParent() != null) {
                    ((ViewGroup) this.adView.getParent()).removeView(this.adView);
                }
            } catch (Exception e) {
            }
        } else {
            loadAd(context);
        }
        return this.adView;
    }

    public boolean hasAdView() {
        return this.adView != null;
    }

    public boolean isAdLoaded() {
        return this.adLoaded;
    }

    /**
     * A view flagged as loaded is ready. Otherwise the answer comes from adView.isLoading(). A null
     * view is never ready.
     */
    public boolean isAdReady() {
        if (this.adView != null && this.adLoaded) {
            return true;
        } else if (this.adView == null || !this.adView.isLoading()) {
            return false;
        } else {
            return true;
        }
    }

    public void pauseAd() {
        if (this.adView != null && this.adLoaded) {
            this.adView.pause();
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public void resumeAd() {
        if (this.adView != null && this.adLoaded) {
            this.adView.resume();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppUtils.rescheduleAlarms(true, getApplicationContext());
        try {
            // Version code and name are appended to the system http.agent property, e.g.
            // versionCode 12 and versionName "1.2" give the suffix "(12;1.2)"; the result is saved
            // under the User_Agent preference.
            String versionSuffix = "(" + String.valueOf(getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionCode) + ";" + getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionName + ")";
            String userAgent = System.getProperty("http.agent") + versionSuffix;
            AppUtils.setStringPref(getApplicationContext(), "User_Agent", userAgent);
        } catch (PackageManager.NameNotFoundException e) {
        }
        initImageLoader();
        // One empty short Toast is created here and kept in toast for later reuse.
        this.toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
    }

}
