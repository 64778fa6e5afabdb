/*
 * Static helpers shared across the app, most of them built on one private SharedPreferences file
 * named after the package. Drink scheduling runs through getNextDrinkAlarmTime, which reads the
 * wake-up and bed times, the intake goal and the selected cup size, works out the next drink slot
 * and saves it back as JSON through saveDrinkModel, so the next call starts from that saved slot.
 * Ad pacing is split in two: increment methods bump paired counters, and can-show methods read and
 * reset them, so the increments must run before the checks. The remaining methods format dates and
 * byte sizes, wrap the alarm receivers, query the system and set up the image loader.
 */
package app.util;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.view.ContextThemeWrapper;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import com.example.TMA.MyApplication;
import com.example.TMA.alarmservice.AlarmReceiver;
import com.example.TMA.alarmservice.DrinkWaterAlarmReceiver;
import com.example.TMA.object.CupSizeModel;
import com.example.TMA.object.DrinkModel;
import com.tma.water.tracker.reminder.R;

import java.io.File;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Keeps no state of its own: every method is static, and anything persistent goes through the
 * preference helpers, so callers pass a Context on each call.
 */
public class AppUtils {

    public static String TAG = "Utils";

    /**
     * Writes into the same private preference file that every getter here reads; apply() updates
     * the in-memory copy at once and writes to disk in the background, and any exception is
     * printed and dropped.
     */
    public static void setIntPref(Context ctx, String key, int value) {
        try {
            SharedPreferences pref = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt(key, value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Not wrapped in a try, so a key stored with another type makes SharedPreferences throw
     * ClassCastException to the caller; a missing key returns defVal.
     */
    public static int getIntPref(Context ctx, String key, int defVal) {
        SharedPreferences pref = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
        return pref.getInt(key, defVal);
    }

    /**
     * getNextDrinkAlarmTime reads WAKE_UP_TIME and BED_TIME through the matching getter as epoch
     * milliseconds stored this way.
     */
    public static void setLongPref(Context ctx, String key, long value) {
        try {
            SharedPreferences pref = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putLong(key, value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static long getLongPref(Context ctx, String key, long defVal) {
        SharedPreferences pref = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
        return pref.getLong(key, defVal);
    }

    /**
     * The INTAKE_GOAL that getCupCountForGoal reads is a float stored through this setter.
     */
    public static void setFloatPref(Context ctx, String key, float value) {
        try {
            SharedPreferences pref = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putFloat(key, value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static float getFloatPref(Context ctx, String key, float defVal) {
        SharedPreferences pref = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
        return pref.getFloat(key, defVal);
    }

    /**
     * Also carries the JSON written by saveDrinkModel, saveCupSizes and saveSelectedCupSize, so
     * every model stored in this class shares this one file.
     */
    public static void setStringPref(Context ctx, String key, String value) {
        try {
            SharedPreferences pref = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString(key, value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param key    preference key
     * @param defVal default value to be returned in case key not set
     * @return stored value or defVal
     */
    public static String getStringPref(Context ctx, String key, String defVal) {
        SharedPreferences pref = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
        return pref.getString(key, defVal);
    }

    /**
     * A null bol throws NullPointerException when it is unboxed for putBoolean; the catch swallows
     * it and nothing is written.
     */
    public static void setBooleanPref(Context ctx, String key, Boolean bol) {
        try {
            SharedPreferences pref = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putBoolean(key, bol);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the setter, this unboxes defVal outside any try, so a null default throws to the
     * caller.
     */
    public static boolean getBooleanPref(Context ctx, String key, Boolean defVal) {
        SharedPreferences pref = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
        return pref.getBoolean(key, defVal);
    }

    /**
     * Defaults to false, so ads count as enabled until the disable flag has been stored as true.
     */
    public static boolean isAdDisabled(Context ctx) {
        // load currently saved values
        return getBooleanPref(ctx, AppConstants.disableAdKey, false);
    }

    // returns true if the account is disabled (stored under disableAccountKey)
    public static boolean isAccountDisabled(Context ctx) {
        // load currently saved values
        return getBooleanPref(ctx, AppConstants.disableAccountKey, false);
    }

    /**
     * Whitespace-only input counts as blank: "   " trims to length 0 and gives false, the same as
     * null.
     */
    public static boolean isNotBlank(String s) {
        boolean ret = false;

        try {
            if (s != null && s.trim().length() > 0) {
                ret = true;
            }
        } catch (Exception e) {

        }

        return ret;
    }

    /**
     * true stops and re-arms the drink alarm, false only stops it.
     */
    public static void setAlarmEnabled(boolean enable, Context ctx) {
        if (enable) {
            rescheduleDrinkAlarm(ctx);
        } else {
            stopDrinkAlarm(ctx);
        }
    }

    /**
     * The drink alarm is stopped, then armed again from the current settings; any exception from
     * the receiver calls is swallowed.
     */
    public static void rescheduleDrinkAlarm(Context context) {
        stopDrinkAlarm(context);
        try {
            DrinkWaterAlarmReceiver alarm = new DrinkWaterAlarmReceiver();
            alarm.scheduleAlarm(context);
        } catch (Exception e) {
        }
    }

    /**
     * A new receiver instance is made only to call cancelAlarm with the given Context; failures
     * are ignored, so callers get no signal about whether anything was cancelled.
     */
    public static void stopDrinkAlarm(Context context) {
        try {
            DrinkWaterAlarmReceiver alarm = new DrinkWaterAlarmReceiver();
            alarm.cancelAlarm(context);
        } catch (Exception e) {
        }
    }

    /**
     * Mirrors setAlarmEnabled for AlarmReceiver: true cancels and then schedules it again, and
     * false only cancels it.
     */
    public static void rescheduleAlarms(boolean enable, Context context) {
        String repeatTime = AppUtils.getStringPref(context, "REPEAT_TIME", "N/A");
        if (enable) {
            stopAlarmReceiver(context);
            try {
                AlarmReceiver alarm = new AlarmReceiver();
                alarm.scheduleAlarm(context);
            } catch (Exception e) {
            }
        } else {
            stopAlarmReceiver(context);
        }
    }

    /**
     * The same cancel-and-ignore pattern as stopDrinkAlarm, applied to AlarmReceiver.
     */
    public static void stopAlarmReceiver(Context context) {
        try {
            AlarmReceiver alarm = new AlarmReceiver();
            alarm.cancelAlarm(context);
        } catch (Exception e) {
        }
    }

    /**
     * reformat the given date
     *
     * @param date       to be formatted
     * @param fromFormat in which date origentaly is
     * @param toFormat   to what format need to be formated
     * @return String in the required format.
     */
    public static String reformatDate(String date, String fromFormat, String toFormat) {
        // Both formats use the device's default locale, so any month or day names in either
        // pattern are read and written in that language; a parse failure leaves the result as the
        // empty string.
        SimpleDateFormat inputDateFormat = new SimpleDateFormat(fromFormat, Locale.getDefault());
        Date formatedDate;
        String outputDate = "";

        try {
            formatedDate = inputDateFormat.parse(date);
            SimpleDateFormat outputDateFormat = new SimpleDateFormat(toFormat, Locale.getDefault());
            outputDate = outputDateFormat.format(formatedDate);
        } catch (Exception e) {
        }

        return outputDate;
    }

    /**
     * Formats epoch milliseconds in the default locale and time zone; the empty string is returned
     * only if format throws.
     */
    public static String formatDate(long date, String toFormat) {

        SimpleDateFormat outputDateFormat = new SimpleDateFormat(toFormat, Locale.getDefault());
        try {
            return outputDateFormat.format(new Date(date));
        } catch (Exception e) {

        }

        return "";

    }

    /**
     * @param dateStart start date in yyyy-MM-dd
     * @param dateStop  end date in yyyy-MM-dd
     * @return whole days from dateStart to dateStop, 0 if a date can't be parsed
     */
    public static int daysBetween(String dateStart, String dateStop) {
        // Locale.US keeps digit parsing independent of the device language. The difference comes
        // from raw timestamps in the default time zone and integer division truncates it: a start
        // one day before the stop gives 86,400,000 / 86,400,000 = 1, while a span one hour short
        // of a day gives 0. A stop before the start gives a negative count.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        try {
            Date d1 = format.parse(dateStart);
            Date d2 = format.parse(dateStop);
            if (d1 != null && d2 != null) {
                long diff = d2.getTime() - d1.getTime();
                long diffDays = diff / (24 * 60 * 60 * 1000);
                return (int) diffDays;
            }
        } catch (Exception e) {

        }

        return 0;
    }

    /**
     * Removes the Temp folder below AppConstants.storageDir, folder and contents alike; the path
     * is joined as plain text, and the boolean from deleteRecursive is not checked.
     */
    public static void clearTempDir() {

        File tempImgDir = new File(AppConstants.storageDir + "Temp/");
        deleteRecursive(tempImgDir);
    }

    /**
     * Uses the window token of the given field, so the field must be attached to a window; any
     * exception is swallowed.
     */
    public static void hideKeyboard(Activity ctx, EditText et) {
        try {
            InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
        } catch (Exception e) {

        }
    }

    /**
     * Calls toggleSoftInput with SHOW_FORCED, which flips the keyboard relative to its current
     * state rather than setting it; failures are swallowed.
     */
    public static void showKeyboard(Context ctx) {
        try {
            InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        } catch (Exception e) {

        }
    }

    /**
     * Uses the default locale and time zone; hh with the a marker gives a 12-hour clock, so
     * 14:05:09 prints as 02:05:09 PM in an English locale.
     */
    public static String formatDateTime(long millis) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a");
        Date myDate = new Date(millis);
        return dateFormat.format(myDate);
    }

    /**
     * HH is the 24-hour clock: 14:05 prints as 14:05 here, while formatTime12 below prints it as
     * 02:05 PM, with marker text that follows the default locale.
     */
    public static String formatTime24(long millis) {
        return new SimpleDateFormat("HH:mm").format(new Date(millis));
    }

    public static String formatTime12(long millis) {
        return new SimpleDateFormat("hh:mm a").format(new Date(millis));
    }

    /**
     * Produces day, month and year as eight digits with no separators, the form that
     * formatDisplayDate parses back.
     */
    public static String getTodayDateString() {
        Calendar today = Calendar.getInstance();
        return new SimpleDateFormat("ddMMyyyy").format(new Date(today.getTimeInMillis()));
    }

    // converts a ddMMyyyy date to dd-MMM-yyyy, null if it can't be parsed
    public static String formatDisplayDate(String date) {
        // MMM in the output writes a short month name in the default locale.
        SimpleDateFormat inputFormat = new SimpleDateFormat("ddMMyyyy");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MMM-yyyy");
        String result;
        try {
            result = outputFormat.format(inputFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * Goes through MyApplication so the toast is posted on the UI thread; if the application
     * context is not a MyApplication, the cast throws and the toast is silently skipped.
     */
    @SuppressWarnings("static-access")
    public static void showToast(Activity a, String message) {
        try {
            ((MyApplication) a.getApplicationContext()).showToastOnUiThread(a, message);

        } catch (Exception e) {
        }
    }

    /**
     * Scales Math.random() over max - min + 1, rounds, then clamps anything at or above max down
     * to max, so results stay in min..max but are not evenly spread. For min 1 and max 3 the raw
     * value lies in [1, 4): below 1.5 gives 1 (one sixth of the time), 1.5 up to 2.5 gives 2 (one
     * third), and 2.5 and above gives 3 (one half).
     */
    public static int randomInRange(int min, int max) {
        double randomValue = min + (max - min + 1) * Math.random();
        int rounded = Math.round((float) randomValue);

        if (rounded >= max) {
            return max;
        } else {
            return rounded;
        }
    }

    /**
     * Bumps rotate_ad_counter and ad_counter_rotate together; canShowRotateAd reads both, so this
     * must run before each check for the pacing to move on.
     */
    public static void incrementRotateAdCounter(Context context) {
        int rotateAdCounter = AppUtils.getIntPref(context, "rotate_ad_counter", 0);
        AppUtils.setIntPref(context, "rotate_ad_counter", rotateAdCounter + 1);
        rotateAdCounter = AppUtils.getIntPref(context, "ad_counter_rotate", 0);
        AppUtils.setIntPref(context, "ad_counter_rotate", rotateAdCounter + 1);

    }

    /**
     * Wraps the activity in the Holo light dialog theme without an action bar, so dialogs built
     * from the wrapper take that look.
     */
    @SuppressLint("NewApi")
    public static ContextThemeWrapper getDialogContext(Activity a) {
        return new ContextThemeWrapper(a, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
    }

    /**
     * Does the same as getDialogContext but accepts any Context, such as an application or service
     * context.
     */
    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    public static ContextThemeWrapper getDialogContextFromContext(Context c) {
        return new ContextThemeWrapper(c, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
    }

    /**
     * @param dir will for for recurisive delete
     * @return true if deleted otherwise false
     */
    public static boolean deleteRecursive(File dir) {
        // A null argument reports failure without touching the file system.
        if (dir == null) {
            return false;
        }

        // File doesn't exist, so return gracefully
        if (dir.exists() == false) {
            return true;
        }

        // dir is not directory, return false
        if (dir.isDirectory() == false) {
            return false;
        }

        // Get list of files and delete them recursively.
        String fileList[] = dir.list();
        // list() returns null when the directory can't be read; the loop is then skipped, and the
        // final delete of the directory alone decides the result.
        if (fileList != null) {
            for (int i = 0; i < fileList.length; i++) {
                File entry = new File(dir, fileList[i]);
                if (entry.isDirectory()) {
                    // Stops at the first entry that can't be removed and returns false, leaving
                    // the later entries and the directory itself in place.
                    if (!deleteRecursive(entry)) {
                        return false;
                    }
                } else {
                    if (!entry.delete()) {
                        return false;
                    }
                }
            }
        }

        return dir.delete();
    }

    /**
     * From API 23 the ContextCompat lookup is used; older versions call the Resources getter
     * directly.
     */
    @SuppressLint("NewApi")
    public static int getColorCompat(Context c, int colorID) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return ContextCompat.getColor(c, colorID);
        } else {
            return c.getResources().getColor(colorID);
        }
    }

    /**
     * Reads the secure ANDROID_ID setting; null, empty or a thrown exception all fall back to the
     * text "No DeviceId", so callers never receive null.
     */
    public static String getDeviceId(Context c) {
        String android_id = "No DeviceId";
        try {
            android_id = Settings.Secure.getString(c.getContentResolver(), Settings.Secure.ANDROID_ID);

            if (android_id == null || android_id.length() <= 0) {
                android_id = "No DeviceId";
            }
        } catch (Exception e) {
            android_id = "No DeviceId";
        }
        return android_id;
    }

    /**
     * The same paired step as incrementRotateAdCounter, for progress_ad_counter and
     * ad_counter_progress, which canShowInterstitialAd and resetProgressAdCounters read.
     */
    public static void incrementProgressAdCounter(Context context) {
        int progressAdCounter = AppUtils.getIntPref(context, "progress_ad_counter", 0);
        AppUtils.setIntPref(context, "progress_ad_counter", progressAdCounter + 1);
        progressAdCounter = AppUtils.getIntPref(context, "ad_counter_progress", 0);
        AppUtils.setIntPref(context, "ad_counter_progress", progressAdCounter + 1);
    }

    /**
     * True when either the mobile or the Wi-Fi network reports connected or connecting; a missing
     * ConnectivityManager, both networks down, or any exception gives false. Only these two
     * network types are checked.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                Boolean isMobile = false;
                // Mobiles Data Network
                NetworkInfo ni = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (ni != null && ni.isConnectedOrConnecting()) { // check if mobile
                    // data is turn on or off
                    isMobile = true;
                }

                Boolean isWifi = false;
                // Wifi Network
                ni = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (ni != null && ni.isConnectedOrConnecting()) {
                    isWifi = true;
                }
                if (isMobile == false) {
                    if (isWifi == false) {
                        return false;
                    }
                }
                return true;
            }

        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Parses only hour and minute, so the Date falls on the epoch day in the default time zone and
     * the result includes that zone's offset; in UTC "07:30" gives 7.5 × 3,600,000 = 27,000,000.
     * An unparseable string returns 0.
     */
    public static long timeToMillis(String time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        long startDate = 0;

        try {
            Date startingDate = dateFormat.parse(time);
            startDate = startingDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return startDate;

    }

    /**
     * @param value number of days ahead
     * @return time in milliseconds that many days ahead, at a random hour between 6 and 18
     */
    public static long randomTimeDaysAhead(int value) {
        // The fallback returned on any exception is the raw AppConstants.reminderIntervalMillis
        // value, not a time that many days ahead.
        long ret = AppConstants.reminderIntervalMillis;
        try {
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DAY_OF_YEAR, value);
            // The hour comes from randomInRange, so 18 is the most likely value and 6 the least;
            // minutes fall in 1..59, and seconds and milliseconds are cleared.
            cal.set(Calendar.HOUR_OF_DAY, randomInRange(6, 18));
            cal.set(Calendar.MINUTE, randomInRange(1, 59));
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            ret = cal.getTime().getTime();
        } catch (Exception e) {

        }
        return ret;
    }

    /**
     * Reads the two counters bumped by incrementProgressAdCounter, the configured position
     * (default 7) and the current target count, which defaults to the position. There are three
     * outcomes: ad_counter_progress equal to the position shows an ad and rolls a new target;
     * progress_ad_counter at or past the position blocks the ad and rolls a new target; otherwise
     * an ad shows once ad_counter_progress reaches the target, which is then pushed to position +
     * 1.
     */
    public static boolean canShowInterstitialAd(Context context) {
        try {
            int progressAdCounter = AppUtils.getIntPref(context, "progress_ad_counter", 0);
            int progressAdPosition = AppUtils.getIntPref(context, "interstitial_position", 7);
            int adCounter = AppUtils.getIntPref(context, "ad_counter_progress", 0);
            int adCount = AppUtils.getIntPref(context, "progress_ad_count", progressAdPosition);

            // Only progress_ad_counter is zeroed here; ad_counter_progress keeps climbing and is
            // cleared only by resetProgressAdCounters. For position 7 the new target is
            // randomInRange(5, 7).
            if (adCounter == progressAdPosition) {
                AppUtils.setIntPref(context, "progress_ad_counter", 0);
                if (progressAdPosition > 3) {
                    AppUtils.setIntPref(context, "progress_ad_count", AppUtils.randomInRange(progressAdPosition - 2, progressAdPosition));
                } else {
                    AppUtils.setIntPref(context, "progress_ad_count", AppUtils.randomInRange(1, progressAdPosition));
                }
                return true;
            } else if (progressAdCounter >= progressAdPosition) {
                AppUtils.setIntPref(context, "progress_ad_counter", 0);
                if (progressAdPosition > 3) {
                    AppUtils.setIntPref(context, "progress_ad_count", AppUtils.randomInRange(progressAdPosition - 2, progressAdPosition));
                } else {
                    AppUtils.setIntPref(context, "progress_ad_count", AppUtils.randomInRange(1, progressAdPosition));
                }
                return false;
            } else {
                // Worked example with position 7 and target 5: after five increments both counters
                // are 5, so neither earlier branch matches and 5 >= 5 shows an ad. The target then
                // becomes 8, so the sixth increment shows none and the seventh hits the first
                // branch.
                adCounter = AppUtils.getIntPref(context, "ad_counter_progress", 0);
                if (adCounter >= adCount) {
                    //ad count reached;
                    adCount = progressAdPosition + 1;
                    //store new ad count;
                    AppUtils.setIntPref(context, "progress_ad_count", adCount);
                    return true;
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Bumps Common_Counter, then broadcasts the custom action with the new value in the some_msg
     * extra; a broadcast failure is printed and does not undo the increment.
     */
    public static void incrementCommonCounter(Activity context) {
        int commonCounter = AppUtils.getIntPref(context, "Common_Counter", 0);
        AppUtils.setIntPref(context, "Common_Counter", commonCounter + 1);
        try {
            context.sendBroadcast(new Intent("android.intent.action.SETCOMMONPREF").putExtra("some_msg", AppUtils.getIntPref(context, "Common_Counter", 0)));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Makes the same decision as canShowInterstitialAd over the rotate keys (rotate_position,
     * default 7). The difference is that every branch that rolls a new target or shows an ad also
     * zeroes ad_counter_rotate.
     */
    public static boolean canShowRotateAd(Context context) {
        try {
            int rotateAdCounter = AppUtils.getIntPref(context, "rotate_ad_counter", 0);
            int rotateAdPosition = AppUtils.getIntPref(context, "rotate_position", 7);
            int adCounter = AppUtils.getIntPref(context, "ad_counter_rotate", 0);
            int adCount = AppUtils.getIntPref(context, "rotate_ad_count", rotateAdPosition);

            if (adCounter == rotateAdPosition) {
                AppUtils.setIntPref(context, "rotate_ad_counter", 0);

                AppUtils.setIntPref(context, "ad_counter_rotate", 0);
                if (rotateAdPosition > 3) {
                    AppUtils.setIntPref(context, "rotate_ad_count", AppUtils.randomInRange(rotateAdPosition - 2, rotateAdPosition));
                } else {
                    AppUtils.setIntPref(context, "rotate_ad_count", AppUtils.randomInRange(1, rotateAdPosition));
                }
                return true;

            } else if (rotateAdCounter >= rotateAdPosition) {
                AppUtils.setIntPref(context, "rotate_ad_counter", 0);

                AppUtils.setIntPref(context, "ad_counter_rotate", 0);
                if (rotateAdPosition > 3) {
                    AppUtils.setIntPref(context, "rotate_ad_count", AppUtils.randomInRange(rotateAdPosition - 2, rotateAdPosition));
                } else {
                    AppUtils.setIntPref(context, "rotate_ad_count", AppUtils.randomInRange(1, rotateAdPosition));
                }

                return false;

            } else {
                adCounter = AppUtils.getIntPref(context, "ad_counter_rotate", 0);
                // Only ad_counter_rotate restarts here while rotate_ad_counter keeps counting. So
                // with position 7 and target 5, an ad shows at 5/5, and two increments later
                // rotate_ad_counter reaches 7 and the branch above blocks the next ad and resets
                // both counters.
                if (adCounter >= adCount) {
                    //ad count reached;
                    AppUtils.setIntPref(context, "ad_counter_rotate", 0);

                    adCount = rotateAdPosition + 1;
                    //store new ad count;
                    AppUtils.setIntPref(context, "rotate_ad_count", adCount);
                    return true;
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    /*
     * 1 = google selected
     * 2 = facebook selected
     * */
    public static int pickAdNetwork(Context context) {
        // Weighted pick: a draw in 1..(sum of both ratios) at or below the first ratio gives 1,
        // and anything higher gives 2. With the defaults 100 and 0 the draw never passes 100, so 1
        // always comes back, as it also does when both ratios are 0. With 70 and 30,
        // randomInRange's lean toward its maximum gives 2 about 30.5% of the time.
        int randomNumber = 0;
        int googleRatio = AppUtils.getIntPref(context, "google_ad_ratio", 100);
        int facebookRatio = AppUtils.getIntPref(context, "facebook_ad_ratio", 0);
        randomNumber = AppUtils.randomInRange(1, googleRatio + facebookRatio);

        if (randomNumber <= googleRatio) {
            return 1;
        } else {
            return 2;
        }


    }

    /**
     * Clears both progress counters and rolls a fresh target: randomInRange(pos - 2, pos) when the
     * position is above 3, otherwise randomInRange(1, pos). For the default 7 that gives 5, 6 or
     * 7.
     */
    public static void resetProgressAdCounters(Context context) {
        int progressAdPosition = AppUtils.getIntPref(context, "interstitial_position", 7);
        AppUtils.setIntPref(context, "progress_ad_counter", 0);
        AppUtils.setIntPref(context, "ad_counter_progress", 0);
        if (progressAdPosition > 3) {
            AppUtils.setIntPref(context, "progress_ad_count", AppUtils.randomInRange(progressAdPosition - 2, progressAdPosition));
        } else {
            AppUtils.setIntPref(context, "progress_ad_count", AppUtils.randomInRange(1, progressAdPosition));
        }
    }

    /**
     * Compares the stored last-update date with today, both held as dd-MM-yyyy and converted to
     * yyyy-MM-dd for daysBetween. A show_ad_after_days of 0 always allows ads; otherwise the gap
     * must be strictly larger, so with 3 a gap of 4 allows ads and a gap of 3 does not. A stored
     * date that can't be parsed becomes an empty string, and daysBetween then returns 0.
     */
    public static boolean shouldShowAdAfterDays(Context context) {
        String lastUpdate = AppUtils.getStringPref(context, "last_user_ad_update_date", "01-01-2016");
        String currentUpdate = AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy");
        int dayDifferent = AppUtils.daysBetween(AppUtils.reformatDate(lastUpdate, "dd-MM-yyyy", "yyyy-MM-dd"), AppUtils.reformatDate(currentUpdate, "dd-MM-yyyy", "yyyy-MM-dd"));

        if (AppUtils.getIntPref(context, "show_ad_after_days", 0) == 0) {
            return true;
        }

        if (dayDifferent > AppUtils.getIntPref(context, "show_ad_after_days", 0)) {
            return true;
        }
        return false;
    }

    /**
     * Returns the next drink alarm as epoch milliseconds and saves it as the stored DrinkModel, so
     * repeated calls move on from the last saved slot. Slots are placed using only the hour and
     * minute of the stored wake-up and bed times, while the interval uses their full millisecond
     * difference. Any exception returns 0, including one raised in getCupCountForGoal when no cup
     * size is selected.
     */
    public static long getNextDrinkAlarmTime(Context context) {
        long ret = 0;
        try {
            Calendar slot = Calendar.getInstance();
            Calendar wakeUpTime = Calendar.getInstance();
            wakeUpTime.setTimeInMillis(AppUtils.getLongPref(context, "WAKE_UP_TIME", 0));
            Calendar bedTime = Calendar.getInstance();
            bedTime.setTimeInMillis(AppUtils.getLongPref(context, "BED_TIME", 0));
            int count = AppUtils.getCupCountForGoal(context);
            // Interval between drinks is the full stored bed-time minus wake-up-time span split
            // over the cups needed, e.g. 15 hours for 8 cups gives 112.5 minutes. A count of 0
            // makes this divide by zero; the exception is caught and the method returns 0 without
            // saving anything. A bed time not after the wake-up time leaves no interval to step
            // by, so it returns 0 the same way.
            long interval = (bedTime.getTimeInMillis() - wakeUpTime.getTimeInMillis()) / count;
            if (interval <= 0) {
                return ret;
            }

            long calendarMillis;

            DrinkModel currentDrink = AppUtils.getDrinkModel(context);

            // A stored slot becomes the starting point; getDrinkModel yields null when nothing has
            // been saved, and the search then starts from today's wake-up time instead.
            if (currentDrink != null) {
                calendarMillis = currentDrink.alarmTime;
                slot.setTimeInMillis(calendarMillis);
            } else {
                calendarMillis = 0;
            }

            Calendar nowCal = Calendar.getInstance();
            if (calendarMillis == 0) {
                // Only hour and minute are replaced, so the current seconds and milliseconds carry
                // over. If today's wake-up is still ahead it is used as is; otherwise stepping
                // stops at the first slot at least 10 seconds ahead. With wake-up at 07:00,
                // 120-minute steps and the time now 09:30, it passes 09:00 and lands on about
                // 11:00.
                Calendar today = Calendar.getInstance();
                today.set(Calendar.HOUR_OF_DAY, wakeUpTime.get(Calendar.HOUR_OF_DAY));
                today.set(Calendar.MINUTE, wakeUpTime.get(Calendar.MINUTE));
                calendarMillis = today.getTimeInMillis();
                while (today.getTimeInMillis() < (nowCal.getTimeInMillis() + (10000))) {
                    today.setTimeInMillis(today.getTimeInMillis() + interval);
                    calendarMillis = today.getTimeInMillis();
                    slot.setTimeInMillis(calendarMillis);
                }
            }
            ret = calendarMillis;
            // an alarm time already past is moved on by whole intervals until it is at least 10 seconds ahead
            if (calendarMillis < (nowCal.getTimeInMillis())) {
                calendarMillis = calendarMillis + interval;
                slot.setTimeInMillis(calendarMillis);
                while (calendarMillis < (nowCal.getTimeInMillis() + (10000))) {
                    calendarMillis = calendarMillis + interval;
                    slot.setTimeInMillis(calendarMillis);
                }
            }
            ret = calendarMillis;
            // Today's bed hour and minute mark the cutoff: a slot at or after it is replaced by
            // tomorrow's wake-up hour and minute, again carrying the current seconds. With bed at
            // 22:00 and wake-up at 07:00, a computed 22:30 slot becomes 07:00 the next day.
            Calendar lastDrinkTime = Calendar.getInstance();
            lastDrinkTime.set(Calendar.HOUR_OF_DAY, bedTime.get(Calendar.HOUR_OF_DAY));
            lastDrinkTime.set(Calendar.MINUTE, bedTime.get(Calendar.MINUTE));
            if (slot.getTimeInMillis() >= lastDrinkTime.getTimeInMillis()) {
                Calendar nextDrinkCal = Calendar.getInstance();
                nextDrinkCal.add(Calendar.DATE, 1);
                nextDrinkCal.set(Calendar.HOUR_OF_DAY, wakeUpTime.get(Calendar.HOUR_OF_DAY));
                nextDrinkCal.set(Calendar.MINUTE, wakeUpTime.get(Calendar.MINUTE));
                calendarMillis = nextDrinkCal.getTimeInMillis();
                nextDrinkCal.setTimeInMillis(calendarMillis);
                ret = calendarMillis;
            }
            // The saved model holds only alarmTime, which the next call reads back at the
            // stored-slot step above.
            DrinkModel drinkModel = new DrinkModel();
            drinkModel.alarmTime = calendarMillis;
            saveDrinkModel(context, drinkModel);
        } catch (Exception e) {

        }
        return ret;
    }

    /**
     * Counts the cups of the selected size needed to reach the stored INTAKE_GOAL: a goal of 2000
     * with 250-unit cups needs 8, and a goal of 0 gives 0. cupSize must be positive or the loop
     * can't end.
     */
    public static int getCupCountForGoal(Context context) {
        int ret = 0;

        CupSizeModel selectedSize = AppUtils.getSelectedCupSize(context);

        if (AppUtils.getStringPref(context, "UNIT", "ml").equals(context.getString(R.string.ml))) {

        } else {

        }
        float total = AppUtils.getFloatPref(context, "INTAKE_GOAL", 0);
        float cupSize = selectedSize.cupSize;
        int sum = 0;
        // sum is an int, so each compound addition truncates. With a 333.5 cup and a goal of 2000,
        // six cups total 1998 rather than 2001, so 7 are counted.
        while (sum < total) {
            ret++;
            sum += cupSize;
        }

        return ret;
    }

    // US fluid ounces to millilitres
    public static float ozToMl(float value) {
        // 8 oz gives about 236.59 ml; mlToOz applies the reciprocal factor, so 236.59 maps back to
        // about 8.
        return (float) (value * 29.57352956);
    }

    // millilitres to US fluid ounces
    public static float mlToOz(float value) {
        return (float) (value * 0.03381402270470147);
    }

    /**
     * Loads the regular Roboto font from the app's assets; a missing or unreadable asset returns
     * null, so callers must check for null before applying it.
     */
    public static Typeface loadRobotoFont(Context ctx) {
        Typeface face = null;

        try {
            face = Typeface.createFromAsset(ctx.getAssets(), "fonts/Roboto-Regular.ttf");
        } catch (Exception e) {
            face = null;
        }

        return face;
    }

    /**
     * A null model is stored as an empty string, which getDrinkModel reads back as null; otherwise
     * Gson writes the model using the type from DrinkTypeToken.
     */
    public static void saveDrinkModel(Context ctx, DrinkModel drinkModel) {
        String json = "";
        if (drinkModel != null) {
            Type type = new DrinkTypeToken().getType();
            Gson gson = new Gson();
            json = gson.toJson(drinkModel, type);
        }
        AppUtils.setStringPref(ctx, "ALARM_WATER_DRINK", json);
    }

    /**
     * An empty or absent value makes Gson return null, which getNextDrinkAlarmTime treats as no
     * stored slot; malformed JSON throws Gson's syntax exception to the caller.
     */
    public static DrinkModel getDrinkModel(Context ctx) {
        String json = AppUtils.getStringPref(ctx, "ALARM_WATER_DRINK", "");

        Type type = new DrinkTypeToken().getType();
        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }

    /**
     * Returns null when no list has been saved under CUP_SIZE, so callers must check before
     * iterating.
     */
    public static ArrayList<CupSizeModel> getCupSizes(Context ctx) {
        String cupSizeModels = AppUtils.getStringPref(ctx, "CUP_SIZE", "");

        Type type = new CupSizeListTypeToken().getType();
        Gson gson = new Gson();
        return gson.fromJson(cupSizeModels, type);
    }

    public static void saveCupSizes(Context ctx, ArrayList<CupSizeModel> sizeModels) {
        Type type = new CupSizeListTypeToken().getType();
        Gson gson = new Gson();
        AppUtils.setStringPref(ctx, "CUP_SIZE", gson.toJson(sizeModels, type));
    }

    /**
     * Returns null until saveSelectedCupSize has stored a value; getCupCountForGoal reads cupSize
     * from the result without a null check.
     */
    public static CupSizeModel getSelectedCupSize(Context ctx) {
        String selectedCupSizeModel = AppUtils.getStringPref(ctx, "SELECT_CUP_SIZE", "");

        Type type = new CupSizeTypeToken().getType();
        Gson gson = new Gson();
        return gson.fromJson(selectedCupSizeModel, type);
    }

    /**
     * Unlike saveDrinkModel, a null argument leaves the previous selection in place rather than
     * clearing it.
     */
    public static void saveSelectedCupSize(Context ctx, CupSizeModel sizeModel) {
        if (sizeModel != null) {
            Type type = new CupSizeTypeToken().getType();
            Gson gson = new Gson();
            AppUtils.setStringPref(ctx, "SELECT_CUP_SIZE", gson.toJson(sizeModel, type));
        }
    }


    /**
     * The inverse of serializeDrinkModels; both pass the list type from DrinkListTypeToken, so
     * Gson builds DrinkModel elements rather than generic maps.
     */
    public static ArrayList<DrinkModel> parseDrinkModels(String array) {
        Type type = new DrinkListTypeToken().getType();
        Gson gson = new Gson();
        return gson.fromJson(array, type);
    }

    public static String serializeDrinkModels(ArrayList<DrinkModel> arDrinkModels) {
        Type type = new DrinkListTypeToken().getType();
        Gson gson = new Gson();
        return gson.toJson(arDrinkModels, type);
    }

    /**
     * Reads versionCode from this package's PackageInfo and returns 0 if the lookup throws.
     */
    public static int getVersionCode(Context ctx) {
        int code = 0;
        try {
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            code = info.versionCode;
        } catch (Exception e) {

        }

        return code;
    }

    /**
     * Counts installed applications whose FLAG_SYSTEM bit is clear; any exception returns 0 rather
     * than a partial count.
     */
    public static int countNonSystemApps(Context ctx) {
        int count = 0;
        try {
            PackageManager pm = ctx.getPackageManager();
            List<ApplicationInfo> appInfoList = pm.getInstalledApplications(PackageManager.GET_META_DATA);
            for (ApplicationInfo info : appInfoList) {
                if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    count++;
                }
            }
        } catch (Exception e) {
            return 0;
        }

        return count;
    }

    /**
     * Free space on shared external storage, computed as available blocks times block size and
     * formatted by formatByteSize; the empty string comes back when storage is not mounted or
     * StatFs throws.
     */
    public static String getExternalFreeSpace() {

        String toRet = "";
        try {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

                File path = Environment.getExternalStorageDirectory();
                StatFs stat = new StatFs(path.getPath());
                long blockSize = stat.getBlockSize();
                long availableBlocks = stat.getAvailableBlocks();

                long free = blockSize * availableBlocks;
                toRet = formatByteSize(free);

            }
        } catch (Exception e) {

        }

        return toRet;
    }

    /**
     * The same calculation as getExternalFreeSpace, using the total block count instead of the
     * available one.
     */
    public static String getExternalTotalSpace() {

        String toRet = "";
        try {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

                File path = Environment.getExternalStorageDirectory();
                StatFs stat = new StatFs(path.getPath());
                long blockSize = stat.getBlockSize();
                long totalBlocks = stat.getBlockCount();

                long total = blockSize * totalBlocks;

                toRet = formatByteSize(total);
            }
        } catch (Exception e) {

        }

        return toRet;
    }

    /**
     * The same free-space calculation for the data partition, which needs no mount check.
     */
    public static String getInternalFreeSpace() {
        String toRet = "";
        try {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();

            long free = blockSize * availableBlocks;
            toRet = formatByteSize(free);
        } catch (Exception e) {

        }

        return toRet;
    }

    /**
     * The total size of the data partition, formatted the same way.
     */
    public static String getInternalTotalSpace() {
        String toRet = "";
        try {

            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            long blockSize = stat.getBlockSize();
            long totalBlocks = stat.getBlockCount();

            long total = blockSize * totalBlocks;

            toRet = formatByteSize(total);
        } catch (Exception e) {

        }

        return toRet;
    }

    /**
     * Divides by 1024 at most twice, so MB is the largest suffix and values under 1024 get none.
     * For example, 5,368,709,120 bytes becomes 5,242,880 and then 5,120, printed as 5,120MB.
     * Integer division drops remainders, so 1,535 bytes prints as 1KB.
     */
    public static String formatByteSize(long sizeInBytes) {
        String toRet = "";

        try {

            String sizeSuffix = null;
            if (sizeInBytes >= 1024) {
                sizeInBytes /= 1024;
                sizeSuffix = "KB";
                if (sizeInBytes >= 1024) {
                    sizeInBytes /= 1024;
                    sizeSuffix = "MB";
                }

            }

            StringBuilder ret = new StringBuilder(Long.toString(sizeInBytes));
            // Commas go in every three digits, counting from the right and moving left, so an
            // insert never shifts the positions still to come; for 5120 the loop inserts once, at
            // index 1.
            for (int i = ret.length() - 3; i > 0; i -= 3) {
                ret.insert(i, ',');
            }
            if (sizeSuffix != null) {
                ret.append(sizeSuffix);
            }

            toRet = ret.toString();
        } catch (Exception e) {

        }

        return toRet;

    }

    /**
     * Sets up the shared ImageLoader with a disk cache and a weak memory cache and returns it, or
     * null when both attempts throw.
     */
    public static ImageLoader initImageLoader(Context ctx) {
        ImageLoader loader = null;
        try {
            String storagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Water Tracker Reminder - Drinking Water Alarm";
            File cacheDir = null;

            // External storage holds the disk cache only when it is mounted and
            // WRITE_EXTERNAL_STORAGE is granted to this process or its caller.
            if (android.os.Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && ctx.checkCallingOrSelfPermission(permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                cacheDir = new File(storagePath);

            }

            // Falls back to the app's internal cache directory when no external folder was chosen
            // or it can't be created.
            if (cacheDir == null || (!cacheDir.exists() && !cacheDir.mkdirs())) {
                cacheDir = ctx.getCacheDir();
            }

            DisplayImageOptions.Builder options = new DisplayImageOptions.Builder();
            options.cacheOnDisk(true);
            options.cacheInMemory(true);
            options.imageScaleType(ImageScaleType.EXACTLY);
            options.resetViewBeforeLoading(false);
            options.bitmapConfig(Bitmap.Config.RGB_565);

            DisplayImageOptions defaultOptions = options.build();

            ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(ctx);
            builder.defaultDisplayImageOptions(defaultOptions);
            builder.diskCache(new UnlimitedDiskCache(cacheDir));
            builder.memoryCache(new WeakMemoryCache());
            ImageLoaderConfiguration config = builder.build();

            loader = ImageLoader.getInstance();
            loader.init(config);
        } catch (Exception e) {
            // On any exception the configuration is built again with the same display options but
            // without the diskCache call.
            try {

                DisplayImageOptions.Builder options = new DisplayImageOptions.Builder();
                options.cacheOnDisk(true);
                options.imageScaleType(ImageScaleType.EXACTLY);
                options.cacheInMemory(true);
                options.resetViewBeforeLoading(false);
                options.bitmapConfig(Bitmap.Config.RGB_565);

                DisplayImageOptions defaultOptions = options.build();

                ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(ctx);
                builder.defaultDisplayImageOptions(defaultOptions);
                builder.memoryCache(new WeakMemoryCache());
                ImageLoaderConfiguration config = builder.build();

                loader = ImageLoader.getInstance();
                loader.init(config);
            } catch (Exception e1) {

            }
        }

        return loader;
    }

}
