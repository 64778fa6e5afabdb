/*
 * Runs the home screen of a water-drinking tracker: on creation it seeds first-run cup sizes and
 * default settings, logs a drink when launched with the matching extra, wires the menu and promo
 * views, and posts delayed work on the inherited handler. A promo area shows either three bundled
 * app entries or three flip views filled from metadata JSON kept in preferences; the ads are dealt
 * round-robin and repeated so the views have many pages. Preferences are the shared state:
 * app_open_count and save_image_count drive the rate prompt, LAST_META_DATE decides whether the
 * fetch task runs, and the ad flags decide whether the exit dialog's ad slot shows. The exit
 * dialog is created in onCreate, configured on each onResume and shown by onBackPressed. Every
 * handler task posted here is removed in onDestroy.
 */
package com.example.TMA;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.AdActivity;
import app.ui.AdManager;
import app.ui.DelayedRefresh;
import app.ui.DialogDismissListener;
import app.ui.LowRatingFeedbackListener;
import app.ui.SuggestionFeedbackListener;
import app.ui.DismissClickListener;
import app.ui.DismissDialogListener;
import app.ui.DismissOnlyListener;
import app.ui.ExitDialogListener;
import app.ui.FeedbackLaunchCallback;
import app.ui.FlipAdsScroller;
import app.ui.FlipViewItemClickListener;
import app.ui.MainMenuClickListener;
import app.ui.MetaDataCallback;
import app.ui.MetaDataTypeToken;
import app.ui.MoreAppsClickListener;
import app.ui.PrivacyPolicyOpener;
import app.ui.RateUsDismissListener;
import app.ui.RateUsNeverListener;
import app.ui.RateUsPromptRunnable;
import app.ui.SecondFlipAdClickListener;
import app.ui.SecondFlipAdsScroller;
import app.ui.ThirdFlipAdClickListener;
import app.ui.ThirdFlipAdsScroller;
import app.data.store.DatabaseHelper;
import app.flipview.AdsAdapter;
import app.flipview.EdgeEffectType;
import app.network.ApiService;
import app.network.EncodedStrings;
import app.network.RetrofitProvider;
import app.network.StringDecoder;
import app.util.AdIdConfig;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.CrashHandler;
import app.util.CrashReportFlag;
import base.errors.report.util.ErrorReporter;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;

import com.example.TMA.flipViewAds.FlipView;
import com.example.TMA.object.AddData;
import com.example.TMA.object.CupSizeModel;
import com.example.TMA.object.DrinkModel;
import com.example.TMA.object.ResponceData;
import com.tma.water.tracker.reminder.R;

import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class MainActivity extends AdActivity {
    /**
     * Target for the save_image_count preference: when onResume finds the count equal to this
     * value, it resets the count to 0 and may show the rate dialog.
     */
    private final int SAVE_IMAGE_SHOW = 2;
    public Activity activity;
    public String tag2="MainActivity";
    public FlipView flipView1, flipView2, flipView3;
    public AdsAdapter adapter1, adapter2, adapter3;
    public DatabaseHelper drinkDatabase;
    public StringDecoder urlProvider;
    /**
     * Holds every ad parsed from the stored metadata before distributeAds splits it into the three
     * per-view lists below.
     */
    public ArrayList<AddData> addDataList= new ArrayList<>();
    public LinearLayout startLayout, moreAppLayout, historyLayout, feedbackLayout, shareAppLayout, rateUsLayout;
    public ImageView moreAppImage1, moreAppImage2, moreAppImage3;
    public TextView moreAppText1, moreAppText2, moreAppText3,policyText;
    public LinearLayout defaultAdsLayout, adsLayout;

    public Dialog rateDialog;
    /**
     * True until the first onResume, so the update dialog is offered at most once per activity
     * instance.
     */
    public boolean firstResume = true;
    public ApiService apiService;


    public Context context;
    /**
     * The three flip runnables are posted 3, 5 and 7 seconds after the flip views get adapters in
     * refreshMoreApps, and onDestroy removes them.
     */
    public Runnable flipTask1 = new FlipAdsScroller(this);
    public Runnable flipTask2 = new SecondFlipAdsScroller(this);
    public Runnable flipTask3 = new ThirdFlipAdsScroller(this);
    public View.OnClickListener moreAppClickListener = new MoreAppsClickListener(this);

    public View.OnClickListener menuClickListener = new MainMenuClickListener(this);
    public Runnable ratePromptTask = new RateUsPromptRunnable(this);
    public boolean deferDialogs = false;
    public Dialog backDialog;
    public LinearLayout adLayout,backLayout;
    /**
     * Posted two seconds after onCreate when metadata is missing or not from today, and again
     * after a result with request code 111.
     */
    public Runnable fetchDataTask = new DelayedRefresh(this);

    public ArrayList<AddData> addDataList1 = new ArrayList<>();
    public ArrayList<AddData> addDataList2 = new ArrayList<>();
    public ArrayList<AddData> addDataList3 = new ArrayList<>();

    /**
     * Modulus used by distributeAds; only remainders 0, 1 and 2 are handled there, so a larger
     * value would drop ads at the other positions.
     */
    public int adGroupCount = 3;


    /**
     * Clears the image loader's memory and disk caches when more than 7 days have passed since the
     * stored last_user_update date, then saves today's date. The two dates are turned into
     * yyyy-MM-dd strings before AppUtils.daysBetween compares them.
     */
    public void clearStaleCache() {
        String lastUserUpdate = AppUtils.getStringPref(getApplicationContext(), "last_user_update", "01-01-2016");
        String currentUpdateDate = AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy");
        int daysDiff = AppUtils.daysBetween(AppUtils.reformatDate(lastUserUpdate, "dd-MM-yyyy", "yyyy-MM-dd"), AppUtils.reformatDate(currentUpdateDate, "dd-MM-yyyy", "yyyy-MM-dd"));
        if (daysDiff > 7) {
            try {
                ImageLoader loader = ImageLoader.getInstance();
                if (loader != null) {
                    loader.clearMemoryCache();
                    loader.clearMemoryCache();
                    loader.clearDiskCache();
                    loader.getMemoryCache().clear();
                    // The date is written only after every clear call succeeds; if one throws, the
                    // catch skips this line and the next launch tries again.
                    AppUtils.setStringPref(getApplicationContext(), "last_user_update", AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy"));
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Shows the rate-us dialog full screen. Any earlier rate dialog is dismissed and cancelled
     * first, so at most one instance is held in rateDialog.
     */
    public void showRateDialog() {
        try {
            if (rateDialog != null) {
                if (rateDialog.isShowing()) {
                    rateDialog.dismiss();
                }
                rateDialog.cancel();
                rateDialog = null;
            }
        } catch (Exception e) {

        }
        try {
            // Resetting the open count to 0 restarts the count that the rate prompt task reads.
            AppUtils.setIntPref(context, "app_open_count", 0);
            Dialog dialog = new Dialog(AppUtils.getDialogContextFromContext(context));
            rateDialog = dialog;
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The layout is inflated and the star, suggestion, close and rate rows are wired only
            // when the dialog has a window; each listener gets the dialog so it can close it.
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                View rootView = getLayoutInflater().inflate(R.layout.dlg_rate_us, null);
                ImageView closeImage = (ImageView) rootView.findViewById(R.id.img_close);
                LinearLayout ll_last2star = (LinearLayout) rootView.findViewById(R.id.ll_last2star);
                LinearLayout ll_rate_us = (LinearLayout) rootView.findViewById(R.id.ll_rate);
                LinearLayout ll_suggestion = (LinearLayout) rootView.findViewById(R.id.ll_suggestion);
                LinearLayout ll_first3_sate = (LinearLayout) rootView.findViewById(R.id.ll_first3star);
                dialog.setContentView(rootView);
                dialog.show();
                ll_first3_sate.setOnClickListener(new LowRatingFeedbackListener(this, dialog));
                ll_suggestion.setOnClickListener(new SuggestionFeedbackListener(this, dialog));
                closeImage.setOnClickListener(new DismissOnlyListener(this, dialog));
                ll_last2star.setOnClickListener(new RateUsNeverListener(this, dialog));
                ll_rate_us.setOnClickListener(new RateUsDismissListener(this, dialog));
            }
            dialog.show();


        } catch (Exception e) {

        }

    }


    /**
     * Collects app and device details into a form map and posts them through the Retrofit
     * ApiService; MetaDataCallback handles the reply. Each value starts as an empty string, so a
     * lookup that throws leaves that field empty, and the post is still sent.
     */
    public void sendDeviceInfo() {
        Log.e(tag2, "sendPost: ");
        HashMap<String, String> hashMap = new HashMap<>();
        String version = "";
        StringDecoder stringDecoder = new StringDecoder();
        try {
            // Flag 0 asks only for basic package info, enough to read versionName.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = version + packageInfo.versionName;
        } catch (Exception e) {

        }
        String deviceId = "";
        String deviceOS = "";
        String deviceModel = "";
        String deviceType = "";
        String devicelanguage = "";
        String devicecountry = "";

        try {
            deviceId = deviceId + AppUtils.getDeviceId(context);
            deviceOS = deviceOS + Build.VERSION.RELEASE;
            deviceType = deviceType + Build.MANUFACTURER;
            deviceModel = deviceModel + Build.MODEL;
            devicelanguage = devicelanguage + Locale.getDefault().getLanguage();
            // The country lookup has its own try, so a failure there keeps the values already
            // gathered before it.
            try {
                devicecountry = devicecountry + Locale.getDefault().getCountry();
            } catch (Exception e) {

            }
        } catch (Exception e) {

        }


        // Form keys come from StringDecoder, not from literals; the key names must match what the
        // server expects.
        hashMap.put(stringDecoder.decode(new String(EncodedStrings.encodedE)), "YOUR_API_KEY");
        hashMap.put(stringDecoder.decode(new String(EncodedStrings.encodedF)), deviceId);
        hashMap.put(stringDecoder.decodeThirdKey(), version);
        hashMap.put(stringDecoder.decode(new String(EncodedStrings.encodedH)), deviceOS);
        hashMap.put(stringDecoder.decodeFourthKey(), "Google Play Store");

        // These two fields are always sent as the string "0".
        hashMap.put(stringDecoder.decode(new String(EncodedStrings.encodedJ)), "0");
        hashMap.put(stringDecoder.decode(new String(EncodedStrings.encodedK)), "0");

        hashMap.put(stringDecoder.decode(new String(EncodedStrings.encodedT)), deviceType);
        hashMap.put(stringDecoder.decode(new String(EncodedStrings.encodedU)), deviceModel);
        hashMap.put(stringDecoder.decode(new String(EncodedStrings.encodedV)), devicelanguage);
        hashMap.put(stringDecoder.decode(new String(EncodedStrings.encodedW)), devicecountry);

        // The endpoint path comes from urlProvider, the decoder created in onCreate, so this
        // method must not run before onCreate.
        apiService.postData(urlProvider.decodeFirstKey(), hashMap).enqueue(new MetaDataCallback(this));
    }

    /**
     * Chooses what the promo area shows. With network and stored metadata whose statuscode is 1 or
     * 2 and that fills all three flip lists, the flip views get new adapters and return early.
     * With no stored metadata and clear set, placeholder art and text are shown and it returns.
     * Every other path shows the default layout with the three bundled app entries.
     */
    public void refreshMoreApps(boolean clear) {
        if (AppUtils.isNetworkAvailable(context)) {
            // An empty updateappdata preference means no metadata has been stored yet.
            if (AppUtils.getStringPref(context, "updateappdata", "").length() == 0) {
                defaultAdsLayout.setVisibility(View.VISIBLE);
                adsLayout.setVisibility(View.GONE);
                if (clear) {
                    moreAppImage1.setImageResource(R.drawable.app_image_default);
                    moreAppText1.setText(R.string.moreapps_default);
                    moreAppImage2.setImageResource(R.drawable.app_image_default);
                    moreAppText2.setText(R.string.moreapps_default);
                    moreAppImage3.setImageResource(R.drawable.app_image_default);
                    moreAppText3.setText(R.string.moreapps_default);
                    return;
                }
            } else {
                String meta_data = AppUtils.getStringPref(context, "updateappdata", "");
                // The type token gives Gson the generic type to build the ResponceData object from
                // the stored JSON.
                final Type fetchType = new MetaDataTypeToken(this).getType();
                Gson gsonParser = new Gson();
                final ResponceData metaResponse = gsonParser.fromJson(meta_data, fetchType);

                if (metaResponse != null && (metaResponse.statuscode == 1 || metaResponse.statuscode == 2)) {

                    try {
                        addDataList.clear();
                        addDataList.addAll(metaResponse.meta_values.addDatas);
                        // If the metadata has no ad list, the exception is reported and the three
                        // lists keep what they held before, which the next check then tests.
                        distributeAds(addDataList);
                    } catch (Exception ex) {
                        ErrorReporter.report(context, tag2, ex);
                    }
                    // All three lists must have at least one ad; with fewer than three ads in
                    // total one list stays empty, and the default layout is used instead.
                    if(addDataList1!=null && !addDataList1.isEmpty() && addDataList2!=null && !addDataList2.isEmpty() && addDataList3!=null && ! addDataList3.isEmpty()){
                        defaultAdsLayout.setVisibility(View.GONE);
                        adsLayout.setVisibility(View.VISIBLE);

                        // Each list is replaced by its repeated copy before a new adapter is
                        // built, so the flip view pages through the enlarged list.
                        addDataList1 = multiplyList(addDataList1);

                        adapter1 = new AdsAdapter(this,imageCache);
                        adapter1.setItems(addDataList1);
                        flipView1.setAdapter(adapter1);


                        addDataList2 = multiplyList(addDataList2);

                        adapter2 = new AdsAdapter(this,imageCache);

                        adapter2.setItems(addDataList2);

                        flipView2.setAdapter(adapter2);

                        addDataList3 = multiplyList(addDataList3);

                        adapter3 = new AdsAdapter(this,imageCache);

                        adapter3.setItems(addDataList3);

                        flipView3.setAdapter(adapter3);




                        // Staggered delays of 3, 5 and 7 seconds keep the three views from
                        // flipping at the same time.
                        handler.postDelayed(flipTask1, 3000);
                        handler.postDelayed(flipTask2, 5000);
                        handler.postDelayed(flipTask3, 7000);
                        return;
                    }


                }
                defaultAdsLayout.setVisibility(View.VISIBLE);
                adsLayout.setVisibility(View.GONE);
            }
        } else {

            defaultAdsLayout.setVisibility(View.VISIBLE);
            adsLayout.setVisibility(View.GONE);
        }

        // Each image and text pair gets the same package string as its tag, and all six views
        // share moreAppClickListener set in onCreate.
        moreAppImage1.setImageResource(R.drawable.app_image_1);
        moreAppImage1.setTag(getString(R.string.moreapps_package_1));
        moreAppText1.setText(R.string.moreapps_1);
        moreAppText1.setTag(getString(R.string.moreapps_package_1));
        moreAppImage2.setImageResource(R.drawable.app_image_2);
        moreAppImage2.setTag(getString(R.string.moreapps_package_2));
        moreAppText2.setText(R.string.moreapps_2);
        moreAppText2.setTag(getString(R.string.moreapps_package_2));
        moreAppImage3.setImageResource(R.drawable.app_image_3);
        moreAppImage3.setTag(getString(R.string.moreapps_package_3));
        moreAppText3.setText(R.string.moreapps_3);
        moreAppText3.setTag(getString(R.string.moreapps_package_3));
    }

    /**
     * Shows the exit dialog instead of leaving, unless a crash report is pending, in which case
     * the activity finishes at once. The dialog's ad slot shows only when ads are not disabled and
     * the network is up.
     */
    @Override
    public void onBackPressed() {
        setLoading(false);
        if (CrashReportFlag.reportPending) {
            MainActivity.this.finish();
        } else {
            // backDialog is created in onCreate; the isDestroyed check keeps show from running on
            // a destroyed activity.
            if (backDialog != null && !isDestroyed()) {
               if (!AppUtils.getBooleanPref(context, AppConstants.disableAdKey, false) && AppUtils.isNetworkAvailable(getApplicationContext())) {
                    adLayout.setVisibility(View.VISIBLE);
                } else {
                    adLayout.setVisibility(View.GONE);
                }
                backDialog.show();
            }
            // backLayout on the main screen mirrors the dialog: visible while it is showing,
            // hidden otherwise.
            if (backDialog.isShowing() == true) {
                Log.e(tag2, "onBackPressed: ");
                backLayout.setVisibility(View.VISIBLE);
            }
            else {
                backLayout.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Builds the screen and seeds state in a fixed order: storage, exit dialog and network service
     * first, then first-run preferences, the launch-intent handling, the crash handler, view
     * lookup and wiring, and finally the delayed rate prompt. refreshMoreApps must come after the
     * promo views are found, since it writes to them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        activity = this;
        context = this;
        drinkDatabase = new DatabaseHelper(context);
        backDialog = new Dialog(this);
        backDialog.setContentView(R.layout.back_dialog);
        backLayout=findViewById(R.id.lnbacklayout);
        AppUtils.clearTempDir();
        urlProvider = new StringDecoder();
        // The Retrofit service is used later by sendDeviceInfo.
        apiService = RetrofitProvider.getRetrofit().create(ApiService.class);
        try {
            // Logs a Base64 SHA digest of each signing certificate under the KeyHash tag; errors
            // are only printed.
            PackageInfo info = getPackageManager().getPackageInfo( getPackageName(), PackageManager.GET_SIGNATURES );
            for ( Signature signature : info.signatures) {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA");
                messageDigest.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT));
            }
        } catch ( Exception e) {
            e.printStackTrace();
        }



        // An empty CUP_SIZE preference marks a first run: the unit is set to ml and five cups of
        // 100 to 500 are saved. isSelect is set only on the 100 entry, while the 200 entry is the
        // one passed to saveSelectedCupSize.
        if (AppUtils.getStringPref(activity, "CUP_SIZE", "").equals("")) {
            AppUtils.setStringPref(context, "UNIT", "ml");
            ArrayList<CupSizeModel> cupSizeModelArrayList = new ArrayList<>();
            CupSizeModel cupSizeModel = new CupSizeModel();
            cupSizeModel.cupSize = 100;
            cupSizeModel.cupName = getString(R.string.cup_100);
            cupSizeModel.image = R.drawable.ic_100_ml;
            cupSizeModel.isDelete = false;
            cupSizeModel.isSelect=true;

            cupSizeModelArrayList.add(cupSizeModel);

            cupSizeModel = new CupSizeModel();
            cupSizeModel.cupSize = 200;
            cupSizeModel.cupName = getString(R.string.cup_200);
            cupSizeModel.image = R.drawable.ic_200_ml;
            cupSizeModel.isDelete = false;

            cupSizeModelArrayList.add(cupSizeModel);

            AppUtils.saveSelectedCupSize(context,cupSizeModel);

            cupSizeModel = new CupSizeModel();
            cupSizeModel.cupSize = 300;
            cupSizeModel.cupName = getString(R.string.cup_300);
            cupSizeModel.image = R.drawable.ic_300_ml;
            cupSizeModel.isDelete = false;
            cupSizeModelArrayList.add(cupSizeModel);

            cupSizeModel = new CupSizeModel();
            cupSizeModel.cupSize = 400;
            cupSizeModel.cupName = getString(R.string.cup_400);
            cupSizeModel.image = R.drawable.ic_400_ml;
            cupSizeModel.isDelete = false;
            cupSizeModelArrayList.add(cupSizeModel);

            cupSizeModel = new CupSizeModel();
            cupSizeModel.cupSize = 500;
            cupSizeModel.cupName = getString(R.string.cup_500);
            cupSizeModel.image = R.drawable.ic_500_ml;
            cupSizeModel.isDelete = false;
            cupSizeModelArrayList.add(cupSizeModel);

            AppUtils.saveCupSizes(context,cupSizeModelArrayList);

        }

        // An empty LAST_META_DATE means metadata was never fetched, so default theme, ad and
        // position settings are written before the fetch is scheduled. The four position counts
        // are set only when still 0, so non-zero values already stored are kept.
        if (AppUtils.getStringPref(context, "LAST_META_DATE", "").equals("")) {
            AppUtils.setStringPref(context, "APP_COLOR_THEME", "#8e5ce8");
            AppUtils.setBooleanPref(context, AppConstants.disableAccountKey, false);
            AppUtils.setBooleanPref(context, AppConstants.disableAdKey, false);
            AppUtils.setIntPref(context, "notification_open", 0);
            AppUtils.setIntPref(context, "show_ad_after_days", 0);
            AppUtils.setBooleanPref(context, "rotate_data", true);
            AppUtils.setBooleanPref(context, "reload_ad_view", false);
            AppUtils.setIntPref(context, "google_ad_ratio", 100);
            AppUtils.setIntPref(context, "facebook_ad_ratio", 0);
            AppUtils.setBooleanPref(context, "show_progress", true);
            AppUtils.setIntPref(context, "BlOG_DATA", 0);
            AppUtils.setBooleanPref(context, "STICKER_EDIT_COLOR_SHOW", true);
            AppUtils.setIntPref(context, "PROGRESS_DELAY", 1000);
            if (AppUtils.getIntPref(context, "rate_us_count", 0) == 0) {
                AppUtils.setIntPref(context, "rate_us_count", 5);
            }
            if (AppUtils.getIntPref(context, "interstitial_position", 0) == 0) {
                AppUtils.setIntPref(context, "interstitial_position", 7);
            }
            if (AppUtils.getIntPref(context, "direct_position", 0) == 0) {
                AppUtils.setIntPref(context, "direct_position", 5);
            }
            if (AppUtils.getIntPref(context, "rotate_position", 0) == 0) {
                AppUtils.setIntPref(context, "rotate_position", 7);
            }


            // Removing before posting keeps a single pending fetch.
            handler.removeCallbacks(fetchDataTask);
            handler.postDelayed(fetchDataTask, 2000);
        } else {
            // The fetch runs when the saved date string differs from today's dd-MM-yyyy string, so
            // metadata is fetched at most once per calendar day on this path.
            if (!AppUtils.getStringPref(context, "LAST_META_DATE", "").equals(AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy"))) {
                handler.removeCallbacks(fetchDataTask);
                handler.postDelayed(fetchDataTask, 2000);
            }
        }

        try {
            if (getIntent() != null && getIntent().getExtras() != null) {
                NotificationManager notificationManager = ((NotificationManager) getSystemService(NOTIFICATION_SERVICE));
                // A launch with intent extras comes from a notification, so notification 701 is
                // cleared first.
                notificationManager.cancel(701);
                Intent intent = new Intent(context, DrinkWaterActivity.class);
                // insert_drink loads all stored drinks, appends one of the selected cup's size at
                // the current time, saves the whole list back and opens DrinkWaterActivity.
                // notify_open only opens it; other extras only clear the notification.
                if (getIntent().hasExtra("insert_drink")) {
                    CupSizeModel cupSizeModel = AppUtils.getSelectedCupSize(context);
                    ArrayList<DrinkModel> drinkModelArrayList = drinkDatabase.loadDrinks();
                    Calendar current = Calendar.getInstance();
                    DrinkModel drinkModel = new DrinkModel();
                    drinkModel.drinkTime = current.getTimeInMillis();
                    drinkModel.waterSize = cupSizeModel.cupSize;
                    drinkModel.cupName = cupSizeModel.cupName;
                    drinkModel.sizeUnit = AppUtils.getStringPref(context, "UNIT", context.getString(R.string.ml));
                    drinkModelArrayList.add(drinkModel);
                    drinkDatabase.saveDrinks(drinkModelArrayList);
                    startActivity(intent);

                } else if (getIntent().hasExtra("notify_open")) {
                    startActivity(intent);
                }
            }
        }
        catch (Exception ex) {

        }
        try
        {

            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Stored as, for example, " (1080 X 1920 Dpi-420)" for a 1080 by 1920 screen at 420
            // dpi.
            String screeninformation = " (" + metrics.widthPixels + " X " + metrics.heightPixels + " Dpi-" + metrics.densityDpi + ")";
            AppUtils.setStringPref(context, "screen_information", screeninformation);
            // The ad update date is written only once, when no value exists yet.
            if (AppUtils.getStringPref(context, "last_user_ad_update_date", "").length() == 0) {
                AppUtils.setStringPref(getApplicationContext(), "last_user_ad_update_date", AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy"));

            }

        }
        catch (Exception ex)
        {

        }
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(activity));
        clearCache();
        startLayout = (LinearLayout) findViewById(R.id.ll_start);
        moreAppLayout = (LinearLayout) findViewById(R.id.ll_more_app);
        historyLayout = (LinearLayout) findViewById(R.id.ll_history);
        feedbackLayout = (LinearLayout) findViewById(R.id.ll_feedback);
        shareAppLayout = (LinearLayout) findViewById(R.id.ll_share_app);
        rateUsLayout = (LinearLayout) findViewById(R.id.ll_rate_us);
        startLayout.setOnClickListener(menuClickListener);
        moreAppLayout.setOnClickListener(menuClickListener);
        historyLayout.setOnClickListener(menuClickListener);
        feedbackLayout.setOnClickListener(menuClickListener);
        shareAppLayout.setOnClickListener(menuClickListener);
        rateUsLayout.setOnClickListener(menuClickListener);

        try {
            flipView1 = (FlipView) findViewById(R.id.flip_view1);
            flipView1.enableFlipping(true);
            flipView1.setOverFlipMode(EdgeEffectType.RUBBER_BAND);
            flipView2 = (FlipView) findViewById(R.id.flip_view2);
            flipView2.enableFlipping(true);
            flipView2.setOverFlipMode(EdgeEffectType.RUBBER_BAND);
            flipView3 = (FlipView) findViewById(R.id.flip_view3);
            flipView3.enableFlipping(true);
            flipView3.setOverFlipMode(EdgeEffectType.RUBBER_BAND);
        } catch (Exception e) {
            e.printStackTrace();
        }



        defaultAdsLayout = (LinearLayout) findViewById(R.id.ll_default_ads);
        adsLayout = (LinearLayout) findViewById(R.id.ll_ads);

        moreAppImage1 = (ImageView) findViewById(R.id.img_moreapps_1);
        moreAppImage2 = (ImageView) findViewById(R.id.img_moreapps_2);
        moreAppImage3 = (ImageView) findViewById(R.id.img_moreapps_3);
        moreAppText1 = (TextView) findViewById(R.id.txt_moreapps_1);
        moreAppText1.setTypeface(AppUtils.loadRobotoFont(context));
        moreAppText2 = (TextView) findViewById(R.id.txt_moreapps_2);
        moreAppText2.setTypeface(AppUtils.loadRobotoFont(context));
        moreAppText3 = (TextView) findViewById(R.id.txt_moreapps_3);
        moreAppText3.setTypeface(AppUtils.loadRobotoFont(context));

        moreAppImage1.setOnClickListener(moreAppClickListener);
        moreAppImage2.setOnClickListener(moreAppClickListener);
        moreAppImage3.setOnClickListener(moreAppClickListener);
        moreAppText1.setOnClickListener(moreAppClickListener);
        moreAppText2.setOnClickListener(moreAppClickListener);
        moreAppText3.setOnClickListener(moreAppClickListener);
        refreshMoreApps(true);

        clearStaleCache();

        // -1 marks the prompt as turned off by rateApp, so the count only grows while it is not
        // -1.
        if (AppUtils.getIntPref(context, "app_open_count", 0) != -1) {
            AppUtils.setIntPref(context, "app_open_count", 1 + AppUtils.getIntPref(context, "app_open_count", 0));
        }
        handler.removeCallbacks(ratePromptTask);
        handler.postDelayed(ratePromptTask, 3000);

        // When the account-disable flag from settings is set, a no-service message dialog is
        // shown.
        if (AppUtils.getBooleanPref(context, AppConstants.disableAccountKey, false)) {
            helper.showMessageDialog(activity, getString(R.string.no_service_available), false, true);
        }


        // The flip click listeners are set after the flip views are found above; if that lookup
        // failed, these calls have no view to use.
        flipView1.setOnClickListener(new FlipViewItemClickListener(this));

        flipView2.setOnClickListener(new SecondFlipAdClickListener(this));
        flipView3.setOnClickListener(new ThirdFlipAdClickListener(this));
        policyText=(TextView)findViewById(R.id.tvpolicy);
        // OR-ing in the underline flag keeps the existing paint flags.
        policyText.setPaintFlags(policyText.getPaintFlags()|TextPaint.UNDERLINE_TEXT_FLAG);
        policyText.setOnClickListener(new PrivacyPolicyOpener(this));
    }


    @Override
    public void onDestroy() {
        // The pending rate-prompt, fetch and flip tasks are removed so they do not run after the
        // activity is gone.
        try {
            // Ad teardown goes through the application object; its failures are ignored so the
            // handler cleanup below still runs.
            try {
                ((MyApplication) context.getApplicationContext()).destroyAd(context);
            } catch (Exception e) {

            }

            this.handler.removeCallbacks(this.ratePromptTask);
            this.handler.removeCallbacks(this.fetchDataTask);
            this.handler.removeCallbacks(this.flipTask1);
            this.handler.removeCallbacks(this.flipTask2);
            this.handler.removeCallbacks(this.flipTask3);
        } catch (Exception e) {

        }
        super.onDestroy();
    }

    /**
     * Shows the update dialog on the first resume only, then sets up the exit dialog's size, ad
     * slot and buttons on every resume, and finally may show the rate dialog.
     */
    @Override
    public void onResume() {
         try {
              if (firstResume) {
                  firstResume = false;
                  if (AppUtils.getBooleanPref(context, "isshowupdateDialog", false)) {
                      helper.showUpdateDialog(activity, AppUtils.getIntPref(context, "update_app", 0), AppUtils.getStringPref(context, "update_url", ""));
                   }
                   }
                   }
          catch (Exception e) {
                e.printStackTrace();
               }

        // The exit dialog spans the screen width and takes only the height it needs.
        WindowManager.LayoutParams layoutParams = backDialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        backDialog.getWindow().setAttributes(layoutParams);

        adLayout = (LinearLayout)backDialog.findViewById(R.id.adLayout);

        ImageView close = (ImageView) backDialog.findViewById(R.id.iv_close_dialog);

        Log.e(tag2, "showExitDialog: " + AppUtils.getBooleanPref(context, AppConstants.disableAdKey, false));
        if (!AppUtils.getBooleanPref(context, AppConstants.disableAdKey, false) && AppUtils.isNetworkAvailable(getApplicationContext())) {
            adLayout.setVisibility(View.VISIBLE);
        } else {
            adLayout.setVisibility(View.GONE);
        }
        Button yesBtn = (Button) backDialog.findViewById(R.id.btnyes);
        Button noBtn = (Button) backDialog.findViewById(R.id.btnno);

        AppUtils.pickAdNetwork(getApplicationContext());
        AdManager adManager = new AdManager();
        adManager.container = adLayout;
        adManager.context = this;
        if (AppUtils.isNetworkAvailable(this) && AppUtils.isNetworkAvailable(adManager.context)) {
            if (AppUtils.isNetworkAvailable(adManager.context) && adManager.container != null) {
                try {
                    Log.e(adManager.dialogTag, "loadBannerAd: addlay not null");
                    final int adNetwork = AppUtils.pickAdNetwork(adManager.context);
                    // The test reduces to adNetwork != 2: a banner is set up for any value but 2,
                    // and 2 loads a native ad.
                    if (adNetwork == 1 || adNetwork != 2) {
                        adManager.setupBannerAd(true);

                    } else {
                        adManager.loadNativeAd(true);
                    }
                } catch (Exception e) {
                }
            }
        }

        // Yes, no and close listeners and the dismiss listener are reattached on every resume,
        // replacing the earlier ones.
        yesBtn.setOnClickListener(new ExitDialogListener(this));

        noBtn.setOnClickListener(new DismissDialogListener(this));

        close.setOnClickListener(new DismissClickListener(this));

        backDialog.setOnDismissListener(new DialogDismissListener(this));

        super.onResume();
        AppUtils.setIntPref(context, "category_page", 0);
        // When save_image_count reaches 2 it is reset to 0 first, so the prompt chance comes again
        // only after the count climbs back. The dialog then shows only if the rate prompt is not
        // turned off (-1) and the network is up.
        if (AppUtils.getIntPref(context, "save_image_count", 0) == SAVE_IMAGE_SHOW) {
            AppUtils.setIntPref(context, "save_image_count", 0);
            if (AppUtils.getIntPref(context, "app_open_count", 0) == -1) {
                return;
            }
            if (AppUtils.isNetworkAvailable(context)) {

                showRateDialog();
            }
        }
    }



    /**
     * Builds a plain-text send intent to the support address with a subject such as "Feedback for
     * <app name> downloaded from Google Play Store", and launches it after an interstitial.
     * Without network it only shows a toast.
     */
    public void sendFeedback() {
        try {
            if (AppUtils.isNetworkAvailable(context)) {
                setLoading(true);
                String subject = "Feedback for " + getString(R.string.app_name) + " downloaded from " + "Google Play Store";
                android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{getString(R.string.support_address)});
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                List<ResolveInfo> matches = getPackageManager().queryIntentActivities(intent, 0);
                ResolveInfo best = null;
                // Of the activities that can take the intent, the last one whose package ends in
                // .gm or whose class name contains gmail is kept and pinned; if none match, the
                // intent stays unpinned.
                for (final ResolveInfo info : matches)
                    if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail"))
                        best = info;
                if (best != null)
                    intent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
                // The network was already checked above, so the direct launch with request code
                // 108 runs only if the connection drops between the two checks.
                if (AppUtils.isNetworkAvailable(context)) {
                    super.showInterstitial(activity, new FeedbackLaunchCallback(this, intent));
                } else {
                    startActivityForResult(intent, 108);
                }
            } else {
                AppUtils.showToast(activity, getString(R.string.connection_not_available));
            }
        } catch (Exception exp) {

        }
    }

    /**
     * Opens the more-apps page through AdIdConfig when online; otherwise shows the no-connection
     * toast.
     */
    public void openMoreApps() {
        try {
            if (AppUtils.isNetworkAvailable(context)) {
                AdIdConfig.openMoreApps(activity);
            } else {
                AppUtils.showToast(activity, getString(R.string.connection_not_available));
            }
        } catch (Exception exp) {

        }
    }

    public void rateApp() {
        try {
            if (AppUtils.isNetworkAvailable(context)) {
                // The rate-us entry sets the open count to -1, which turns off the rate prompt
                // from then on, and opens this app's store page.
                AppUtils.setIntPref(context, "app_open_count", -1);
                // Loading is turned on here and turned off again in onActivityResult or
                // onBackPressed.
                setLoading(true);

                AdIdConfig.rateApp(activity);
            } else {
                AppUtils.showToast(activity, getString(R.string.connection_not_available));
            }
        } catch (Exception exp) {

        }
    }

    /**
     * Turns loading on and shares the app through AdIdConfig when online; otherwise shows the
     * no-connection toast.
     */
    public void shareApp() {
        try {
            if (AppUtils.isNetworkAvailable(context)) {
                setLoading(true);
                AdIdConfig.shareApp(activity);
            } else {
                AppUtils.showToast(activity, getString(R.string.connection_not_available));
            }
        } catch (Exception exp) {

        }
    }

    // Deals the ads in turn to the three flip views.
    public final void distributeAds(ArrayList<AddData> ads){

        // The three lists are cleared first, so calling this again replaces the earlier split
        // instead of adding to it.
        addDataList1.clear();
        addDataList2.clear();;
        addDataList3.clear();;

        // Example with 7 ads: indexes 0, 3 and 6 go to the first list, 1 and 4 to the second, 2
        // and 5 to the third.
        for (int i = 0; i < ads.size(); i++) {
            if (i % adGroupCount == 0) {
                addDataList1.add(ads.get(i));
            }
            if (i % adGroupCount == 1) {
                addDataList2.add(ads.get(i));
            }
            if (i % adGroupCount == 2) {
                addDataList3.add(ads.get(i));
            }
        }

    }

    // Repeats the whole list size * 20 times so the flip views have many pages.
    public ArrayList<AddData> multiplyList(ArrayList<AddData> inputList){

        ArrayList<AddData> multiplyList=new ArrayList<>();
        int repeat=20;

        // The bound is the list size times 20, and each pass adds the whole list, so the result
        // holds n * n * 20 items: 2 ads give 40 passes and 80 items, and an empty list gives an
        // empty result.
        for (int i=0;i<inputList.size()*repeat;i++){
            multiplyList.addAll(inputList);
        }
        return multiplyList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        setLoading(false);
        try {
            if (requestCode == 9824) {
                if (resultCode == Activity.RESULT_OK) {
                    activity.finish();
                } else {
                    advanceAdCounters();
                    rotateBanner();
                }
            } else if (requestCode == 111) {
                handler.removeCallbacks(this.fetchDataTask);
                handler.postDelayed(this.fetchDataTask, 2000);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Static accessors that return the named view or tag field of the given activity as stored;
     * each is null until onCreate or onResume assigns it.
     */
    public static FlipView getFlipView1(MainActivity mainActivity) {
        return mainActivity.flipView1;
    }

    public static FlipView getFlipView2(MainActivity mainActivity) {
        return mainActivity.flipView2;
    }

    public static LinearLayout getStartLayout(MainActivity mainActivity) {
        return mainActivity.startLayout;
    }

    public static String getTag(MainActivity mainActivity) {
        return mainActivity.tag2;
    }

    public static LinearLayout getMoreAppLayout(MainActivity mainActivity) {
        return mainActivity.moreAppLayout;
    }

    public static LinearLayout getHistoryLayout(MainActivity mainActivity) {
        return mainActivity.historyLayout;
    }

    public static LinearLayout getFeedbackLayout(MainActivity mainActivity) {
        return mainActivity.feedbackLayout;
    }

    public static LinearLayout getShareAppLayout(MainActivity mainActivity) {
        return mainActivity.shareAppLayout;
    }

    public static LinearLayout getRateUsLayout(MainActivity mainActivity) {
        return mainActivity.rateUsLayout;
    }

    public static FlipView getFlipView3(MainActivity mainActivity) {
        return mainActivity.flipView3;
    }

    public static LinearLayout getBackLayout(MainActivity mainActivity) {
        return mainActivity.backLayout;
    }

    public static ImageView getMoreAppImage1(MainActivity mainActivity) {
        return mainActivity.moreAppImage1;
    }

    public static TextView getMoreAppText1(MainActivity mainActivity) {
        return mainActivity.moreAppText1;
    }

    public static ImageView getMoreAppImage2(MainActivity mainActivity) {
        return mainActivity.moreAppImage2;
    }

    public static TextView getMoreAppText2(MainActivity mainActivity) {
        return mainActivity.moreAppText2;
    }

    public static ImageView getMoreAppImage3(MainActivity mainActivity) {
        return mainActivity.moreAppImage3;
    }

    public static TextView getMoreAppText3(MainActivity mainActivity) {
        return mainActivity.moreAppText3;
    }
}
