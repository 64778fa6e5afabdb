/*
 * Drives the recurring drink reminder. Each alarm broadcast starts NotificationLocalService as a
 * wakeful service when the FURTHER_REMINDER preference allows, then arms the next alarm at the
 * time AppUtils.getNextDrinkAlarmTime returns. Cancelling disables this receiver itself, and
 * scheduling re-enables it only for a positive time. A result of zero or less therefore leaves no
 * alarm pending and the receiver off.
 */
package com.example.TMA.alarmservice;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.legacy.content.WakefulBroadcastReceiver;

import app.util.AppUtils;

public class DrinkWaterAlarmReceiver extends BroadcastReceiver {

    private String TAG = DrinkWaterAlarmReceiver.class.getSimpleName();
    private AlarmManager alarmManager;
    private PendingIntent alarmIntent;

    public void cancelAlarm(Context context) {
        try {
            if (alarmManager == null) {
                alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                Intent intent = new Intent(context, DrinkWaterAlarmReceiver.class);
                alarmIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
            }
            if (alarmManager != null) {
                alarmManager.cancel(alarmIntent);
            }
            ComponentName receiver = new ComponentName(context, DrinkWaterAlarmReceiver.class);
            PackageManager pm = context.getPackageManager();
            pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        } catch (Exception ignored) {

        }
    }

    public void scheduleAlarm(Context context) {
        cancelAlarm(context);
        try {
            alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, DrinkWaterAlarmReceiver.class);
            // Uses the same request code and target as cancelAlarm, so both methods refer to one
            // PendingIntent.
            alarmIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
            long nextAlarmTime = AppUtils.getNextDrinkAlarmTime(context);

            if (nextAlarmTime > 0) {
                // The alarm and the re-enabling of this receiver happen together, so the receiver
                // is enabled only while an alarm is pending.
                alarmManager.set(AlarmManager.RTC_WAKEUP, nextAlarmTime, alarmIntent);
                ComponentName receiver = new ComponentName(context, DrinkWaterAlarmReceiver.class);
                PackageManager pm = context.getPackageManager();
                pm.setComponentEnabledSetting(receiver,
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Defaults to true, so reminders show until the preference is saved as false. The next
        // alarm is scheduled either way.
        boolean furtherReminder = AppUtils.getBooleanPref(context, "FURTHER_REMINDER", true);
        if (furtherReminder) {
            Intent service = new Intent(context, NotificationLocalService.class);
            // startWakefulService holds a wake lock while the service starts, so the device stays
            // awake long enough for the notification work to begin.
            WakefulBroadcastReceiver.startWakefulService(context, service);
        }
        scheduleAlarm(context);
    }
}
