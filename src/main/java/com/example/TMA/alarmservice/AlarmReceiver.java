/*
 * Posts a general reminder notification and keeps a chain of one-shot alarms going, each firing
 * this receiver again a random number of days later, drawn by AppUtils.randomInRange(1, 3).
 * scheduleAlarm calls cancelAlarm first, then sets a new RTC_WAKEUP alarm and enables
 * DeviceBootReceiver, while cancelAlarm disables that receiver. The alarmManager and alarmIntent
 * fields carry the pending broadcast between the two calls. When the alarm fires, onReceive shows
 * the notification and schedules the next alarm, so each delivery re-arms the chain.
 */
package com.example.TMA.alarmservice;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.legacy.content.WakefulBroadcastReceiver;

import app.util.AdIdConfig;
import app.util.AppUtils;

import com.example.TMA.MainActivity;
import com.tma.water.tracker.reminder.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AlarmReceiver extends WakefulBroadcastReceiver {
    /**
     * Set by the two scheduling methods. On an instance where they are still null, cancelAlarm
     * rebuilds an equal PendingIntent so it can still cancel an alarm set earlier.
     */
    private AlarmManager alarmManager;
    private PendingIntent alarmIntent;
    private String TAG = AlarmReceiver.class.getSimpleName();

    /**
     * This is a function used to trigger the notification
     */
    public void showNotification(Context context, String message) {

        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("notify_open", "notify_open");
        // A unique action on each call makes this Intent unequal to earlier ones. getActivity
        // therefore creates a fresh one-shot PendingIntent instead of matching an older one whose
        // single use may already be spent.
        intent.setAction(Long.toString(System.currentTimeMillis()));
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from Android O. Creating the channel again with the
        // same id does not duplicate it, and the builder below refers to it by that id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel("tma_channel", "my_channel", importance);
            notificationChannel.setDescription("This is channel for tma");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "tma_channel");

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(message);

        notificationBuilder.setStyle(bigTextStyle);
        notificationBuilder.setSmallIcon(R.drawable.app_icon_notification);
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        notificationBuilder.setColor(AppUtils.getColorCompat(context, R.color.colorPrimary));
        notificationBuilder.setColorized(true);
        notificationBuilder.setContentTitle(context.getResources().getString(R.string.app_name));
        notificationBuilder.setContentText(message);

        // setSound leaves the stream type unset and, from Lollipop, sets sonification /
        // notification audio attributes, which decide how the sound is routed.
        notificationBuilder.setSound(soundUri);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setAutoCancel(true);

        Notification notification = notificationBuilder.build();
        // The id is the current time cast to int, so ids normally differ between calls and each
        // reminder is posted beside earlier ones rather than replacing them.
        notificationManager.notify((int) System.currentTimeMillis(), notification);

        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy hh:mm", Locale.US);
        String strDate = sdf.format(cal.getTime());
        // Records when the last notification was posted, under APP_NOTIFY_DATA_GENERATED, as
        // day-month-year hour:minute text.
        AppUtils.setStringPref(context, "APP_NOTIFY_DATA_GENERATED", strDate);
    }

    public void cancelAlarm(Context context) {
        try {
            if (alarmManager == null) {
                alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                Intent intent = new Intent(context, AlarmReceiver.class);
                // Request code 0 and an Intent aimed at this class reproduce the PendingIntent
                // made in scheduleAlarm, and AlarmManager.cancel matches on that.
                alarmIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
            }
            if (alarmManager != null) {
                alarmManager.cancel(alarmIntent);
            }
            ComponentName receiver = new ComponentName(context, DeviceBootReceiver.class);
            PackageManager pm = context.getPackageManager();
            // Once the alarm is cleared, the boot receiver is turned off. Any exception in these
            // steps is swallowed, so a failed cancel is silent.
            pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        } catch (Exception ignored) {

        }
    }

    public void scheduleAlarm(Context context) {
        // Clearing first leaves at most one reminder alarm pending. cancelAlarm also disables the
        // boot receiver, and the end of this method turns it back on only if no step before it
        // throws.
        cancelAlarm(context);
        try {
            alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, AlarmReceiver.class);
            alarmIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
            // randomTimeDaysAhead turns the day count into an epoch-millisecond time. That value
            // is used both for the stored text and for the alarm.
            long nextReminder = AppUtils.randomTimeDaysAhead(AppUtils.randomInRange(1, 3));

            final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss.SSS aa", Locale.getDefault());
            String date = sdf.format(new Date(nextReminder));
            // Stores the next reminder time as text under REPEAT_TIME, in the device locale with
            // milliseconds and AM/PM.
            AppUtils.setStringPref(context, "REPEAT_TIME", date);

            // set() is inexact on newer Android versions, so the alarm may fire later than
            // nextReminder.
            alarmManager.set(AlarmManager.RTC_WAKEUP, nextReminder, alarmIntent);
            ComponentName receiver = new ComponentName(context, DeviceBootReceiver.class);
            PackageManager pm = context.getPackageManager();
            // Keeps DeviceBootReceiver enabled only while an alarm is pending. Alarms set through
            // AlarmManager are cleared by a reboot.
            pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs AppUtils.rescheduleAlarms before the notification is built.
        AppUtils.rescheduleAlarms(true, context);
        // Appending an empty string turns a null message into the text "null" instead of passing
        // null on.
        String message = AdIdConfig.getNotificationMessage(context) + "";
        showNotification(context, message);
        // Arms the next one-shot alarm. Without this call the chain stops after this delivery.
        scheduleAlarm(context);
    }
}
