/*
 * Sends a LocalBroadcastManager broadcast whose action and extra key are both prefixed with the
 * app's package name, carrying the splash data string.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Runnable that sends the UPDATE_ACTION local broadcast carrying the splash data.
 */
public class UpdateAppDataBroadcaster implements Runnable {

    public final MetaDataCallback holder;
    public final String splashData;

    public UpdateAppDataBroadcaster(MetaDataCallback holder, String splashData) {
        this.holder = holder;
        this.splashData = splashData;
    }

    @Override
    public void run() {
        try {
            Bundle extras = new Bundle();
            // The key is the package name plus .SPLASH_DATA, and receivers must read the extra
            // under the same key.
            extras.putString(holder.activity.context.getPackageName() + ".SPLASH_DATA", splashData);
            Intent intent = new Intent();
            intent.setAction(holder.activity.context.getPackageName() + ".UPDATE_ACTION");
            intent.putExtras(extras);
            LocalBroadcastManager.getInstance(holder.activity.context).sendBroadcast(intent);
        } catch (Exception e) {
            // Failures are only printed, and the broadcast is then not sent.
            e.printStackTrace();
        }
    }
}
