/*
 * Applies the server's meta data response for the main activity. It stores the fetch date, then
 * uses the status code to decide between two paths: store ad ratios, positions, feature flags and
 * ad unit IDs in preferences and the static AdIdConfig fields, or disable the account. Status 1
 * and 2 enable the account and apply the values, and status 3 disables it. Any other status, or a
 * null body, changes nothing beyond the date. Update and service dialogs show at once unless the
 * activity's deferDialogs flag is set, in which case a delayed runnable receives the raw response.
 */
package app.ui;

import android.os.Handler;
import android.util.Log;

import app.util.AdIdConfig;
import app.util.AppConstants;
import app.util.AppUtils;

import com.google.gson.Gson;

import com.example.TMA.MainActivity;
import com.example.TMA.MyApplication;
import com.example.TMA.object.ResponceData;
import com.tma.water.tracker.reminder.R;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the meta data response and stores its values.
 */
public class MetaDataCallback implements Callback<ResponceData> {
    public final MainActivity activity;

    /**
     * Instantiates a new object and returns new object of this class
     */
    public MetaDataCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onResponse(Call<ResponceData> call, Response<ResponceData> response) {
        // The response body is serialized here only for logging; it is serialized again below for
        // parsing.
        Log.e(MainActivity.getTag(activity), "onResponse: Response data : " + new Gson().toJson(response.body()));
        // The date is recorded for every response, error statuses included, in dd-MM-yyyy form, so
        // it advances even when nothing else is stored.
        AppUtils.setStringPref(activity.getApplicationContext(), "LAST_META_DATE", AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy"));
        String responseStr = new Gson().toJson(response.body());
        if (responseStr.length() > 0) {
            // The raw JSON string is kept because the same text is saved as updateappdata and
            // handed to the delayed dialog runnables.
            ResponceData Resdata = new Gson().fromJson(responseStr, new ResponseDataTypeToken(this).getType());
            if (Resdata != null && (Resdata.statuscode == 1 || Resdata.statuscode == 2)) {
                AppUtils.setStringPref(activity.context, "updateappdata", responseStr);
                // A successful status clears any account disable left by an earlier status 3
                // response.
                AppUtils.setBooleanPref(activity.context, AppConstants.disableAccountKey, false);
                // A disabled_ad value of 1 turns ads off, and any other value turns them back on.
                if (Resdata.disabled_ad == 1) {
                    AppUtils.setBooleanPref(activity.context, AppConstants.disableAdKey, true);
                }
                else {
                    AppUtils.setBooleanPref(activity.context, AppConstants.disableAdKey, false);
                }
                // Without meta_values, only the status flags above are stored; the ad settings,
                // update data and the more-apps refresh are skipped.
                if (Resdata.meta_values != null) {
                    // These reads need meta_values.ad_ratio to be present. If it is missing, the
                    // read throws and the remaining values are left unsaved.
                    AppUtils.setIntPref(activity.context, "google_ad_ratio", Resdata.meta_values.ad_ratio.google_ad_ratio);
                    AppUtils.setIntPref(activity.context, "facebook_ad_ratio", Resdata.meta_values.ad_ratio.facebook_ad_ratio);
                    AppUtils.setIntPref(activity.context, "rate_us_count", Resdata.meta_values.rate_us_count);
                    AppUtils.setIntPref(activity.context, "flickr_img", Resdata.meta_values.flickr_img);
                    AppUtils.setIntPref(activity.context, "BlOG_DATA", Resdata.meta_values.blog_data);
                    AppUtils.setIntPref(activity.context, "PROGRESS_DELAY", Resdata.meta_values.progress_delay);
                    if (Resdata.meta_values.rotate_data == 1) {
                        AppUtils.setBooleanPref(activity.context, "rotate_data", false);
                    }
                    else {
                        AppUtils.setBooleanPref(activity.context, "rotate_data", true);
                    }
                    if (Resdata.meta_values.show_progress == 1) {
                        AppUtils.setBooleanPref(activity.context, "show_progress", true);
                    }
                    else {
                        AppUtils.setBooleanPref(activity.context, "show_progress", false);
                    }
                    if (Resdata.meta_values.reload_ad_view == 1) {
                        AppUtils.setBooleanPref(activity.context, "reload_ad_view", true);
                    }
                    else {
                        AppUtils.setBooleanPref(activity.context, "reload_ad_view", false);
                    }
                    // The application banner is reloaded only after the flags above are written.
                    // Any failure of loadAd is ignored so the remaining values are still stored.
                    try {
                        ((MyApplication) activity.context.getApplicationContext()).loadAd(activity.context);
                    }
                    catch (Exception unused) {
                    }
                    // Each position arrives as a string. A missing or empty value falls back to a
                    // default (interstitial 7, direct 5, rotate 7, show_ad_after_days 0), while a
                    // non-numeric value throws NumberFormatException out of this method.
                    if (Resdata.meta_values.interstitial_position != null && Resdata.meta_values.interstitial_position.length() > 0) {
                        AppUtils.setIntPref(activity.context, "interstitial_position", Integer.parseInt(Resdata.meta_values.interstitial_position));
                    }
                    else {
                        AppUtils.setIntPref(activity.context, "interstitial_position", 7);
                    }
                    if (Resdata.meta_values.direct_position != null && Resdata.meta_values.direct_position.length() > 0) {
                        AppUtils.setIntPref(activity.context, "direct_position", Integer.parseInt(Resdata.meta_values.direct_position));
                    }
                    else {
                        AppUtils.setIntPref(activity.context, "direct_position", 5);
                    }
                    if (Resdata.meta_values.rotate_position != null && Resdata.meta_values.rotate_position.length() > 0) {
                        AppUtils.setIntPref(activity.context, "rotate_position", Integer.parseInt(Resdata.meta_values.rotate_position));
                    }
                    else {
                        AppUtils.setIntPref(activity.context, "rotate_position", 7);
                    }
                    if (Resdata.meta_values.show_ad_after_days != null && Resdata.meta_values.show_ad_after_days.length() > 0) {
                        AppUtils.setIntPref(activity.context, "show_ad_after_days", Integer.parseInt(Resdata.meta_values.show_ad_after_days));
                    }
                    else {
                        AppUtils.setIntPref(activity.context, "show_ad_after_days", 0);
                    }
                    AppUtils.setIntPref(activity.context, "update_app", Resdata.meta_values.update_app);
                    AppUtils.setStringPref(activity.context, "update_url", Resdata.meta_values.update_url);
                    // The update prompt appears only when update_app is 1 or 2 and the server's
                    // current_version_code is higher than the installed one, for example 12
                    // against an installed 11. Equal versions show nothing.
                    if ((Resdata.meta_values.update_app == 1 || Resdata.meta_values.update_app == 2) && Resdata.meta_values.current_version_code > AppUtils.getVersionCode(activity.context)) {
                        // While deferDialogs is set the dialog is deferred 4000 ms by reposting the
                        // response instead of being shown now.
                        if (activity.deferDialogs) {
                            try {
                                new Handler().postDelayed(new UpdateAppDataBroadcaster(this, responseStr), 4000);
                            }
                            catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        else {
                            // isshowupdateDialog is set just before the dialog is shown on this
                            // path. The deferred path leaves it unset here.
                            AppUtils.setBooleanPref(activity.context, "isshowupdateDialog", true);
                            activity.helper.showUpdateDialog(activity.activity,
                                    Resdata.meta_values.update_app,
                                    Resdata.meta_values.update_url);
                        }
                    }
                    // A non-empty ID is saved in preferences and also copied to the static
                    // AdIdConfig field. An empty ID keeps whatever was stored before.
                    if (!Resdata.meta_values.admob_ad_id.banner.equals("")) {
                        AppUtils.setStringPref(activity.context, AppConstants.bannerIdKey, Resdata.meta_values.admob_ad_id.banner);
                        AdIdConfig.admobBannerId = Resdata.meta_values.admob_ad_id.banner;
                    }
                    if (!Resdata.meta_values.fb_ad_id.banner.equals("")) {
                        AppUtils.setStringPref(activity.context, AppConstants.fbBannerIdKey, Resdata.meta_values.fb_ad_id.banner);
                        AdIdConfig.fbBannerId = Resdata.meta_values.fb_ad_id.banner;
                    }
                    if (!Resdata.meta_values.admob_ad_id.interstitial.equals("")) {
                        AppUtils.setStringPref(activity.context, AppConstants.interstitialIdKey, Resdata.meta_values.admob_ad_id.interstitial);
                        AdIdConfig.admobInterstitialId = Resdata.meta_values.admob_ad_id.interstitial;
                    }
                    if (!Resdata.meta_values.fb_ad_id.interstitial.equals("")) {
                        AppUtils.setStringPref(activity.context, AppConstants.fbInterstitialIdKey, Resdata.meta_values.fb_ad_id.interstitial);
                        AdIdConfig.fbInterstitialId = Resdata.meta_values.fb_ad_id.interstitial;
                    }

                    if (!Resdata.meta_values.fb_ad_id.nativefb.equals("")) {
                        AppUtils.setStringPref(activity.context, AppConstants.fbNativeAdKey, Resdata.meta_values.fb_ad_id.nativefb);
                        AdIdConfig.fbNativeId = Resdata.meta_values.fb_ad_id.nativefb;
                    }

                    // More apps are refreshed only after all the IDs are stored, and only on the
                    // meta_values path.
                    activity.refreshMoreApps(true);
                }
            }
            else if (Resdata != null && Resdata.statuscode == 3) {
                // Status 3 disables the account and stops the pending rate-prompt and data fetch
                // tasks before telling the user.
                AppUtils.setBooleanPref(activity.context, AppConstants.disableAccountKey, true);
                // Removing both callbacks from the shared handler cancels the runs already posted.
                // Tasks posted after this point are not affected.
                activity.handler.removeCallbacks(activity.ratePromptTask);
                activity.handler.removeCallbacks(activity.fetchDataTask);
                if (activity.deferDialogs) {
                    try {
                        new Handler().postDelayed(new UpdateAppDataSender(this, responseStr), 4000);
                    }
                    catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                else {
                    activity.helper.showMessageDialog(activity.activity, activity.getString(R.string.no_service_available), false, true);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<ResponceData> call, Throwable t) {
    }
}
