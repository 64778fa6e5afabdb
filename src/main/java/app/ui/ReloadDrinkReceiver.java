/*
 * Reloads the drink list of its DrinkWaterActivity when an ACTION_FRAGMENT_HOME broadcast carries
 * a RELOAD_DRINK_DETAILS extra. Only the presence of the extra counts; its value is ignored.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import base.errors.report.util.ErrorReporter;

import com.example.TMA.DrinkWaterActivity;

/**
 * Broadcast receiver that reloads the drink details when asked to.
 */
public class ReloadDrinkReceiver extends BroadcastReceiver {
    public final DrinkWaterActivity activity;

    public ReloadDrinkReceiver(DrinkWaterActivity drinkWaterActivity) {
        this.activity = drinkWaterActivity;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras;
        // Broadcasts with another action or without extras are ignored. Errors during the refresh
        // are printed and reported rather than rethrown.
        if (intent.getAction().equals("ACTION_FRAGMENT_HOME") && (extras = intent.getExtras()) != null) {
            try {
                if (extras.containsKey("RELOAD_DRINK_DETAILS")) {
                    activity.refreshDrinks();
                }
            }
            catch (Exception e) {
                e.printStackTrace();
                ErrorReporter.report(context, activity.logTag, e);
            }
        }
    }
}
