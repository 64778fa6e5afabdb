/*
 * Same as UpdateAppDataBroadcaster: builds a Bundle with the splash string and posts it through
 * LocalBroadcastManager under the package-prefixed UPDATE_ACTION.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Runnable that sends the UPDATE_ACTION local broadcast carrying the splash data.
 */
public class UpdateAppDataSender implements Runnable {

    public final MetaDataCallback holder;
    public final String splashData;

    public UpdateAppDataSender(MetaDataCallback holder, String splashData) {
        this.holder = holder;
        this.splashData = splashData;
    }

    @Override
    public void run() {
        try {
            Bundle extras = new Bundle();
            extras.putString(holder.activity.context.getPackageName() + ".SPLASH_DATA", splashData);
            Intent intent = new Intent();
            // Receivers must register for the package name plus .UPDATE_ACTION to get this intent.
            intent.setAction(holder.activity.context.getPackageName() + ".UPDATE_ACTION");
            intent.putExtras(extras);
            // Delivery goes through the local manager, so the intent stays within this app's
            // process.
            LocalBroadcastManager.getInstance(holder.activity.context).sendBroadcast(intent);
        } catch (Exception e) {
            // Errors are printed, not rethrown.
            e.printStackTrace();
        }
    }
}
