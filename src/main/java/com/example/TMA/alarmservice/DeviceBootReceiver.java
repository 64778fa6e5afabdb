package com.example.TMA.alarmservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util.AppUtils;

/**
 * Alarms do not survive a reboot. AlarmReceiver enables this receiver while its alarm is armed;
 * after boot it arms the periodic app alarm and the drink alarm again.
 */
public class DeviceBootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions delivered to this receiver are ignored.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            AppUtils.rescheduleAlarms(true, context);
            AppUtils.setAlarmEnabled(true, context);
        }
    }
}
