package app.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.TMA.MainActivity;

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
            // This is the same as UpdateAppDataBroadcaster: tag and msg are not used.
            String tag = MainActivity.getTag(holder.activity);
            String msg = "UpdateAppData Call:" + splashData;
            Bundle extras = new Bundle();
            // Receivers must read the key "<package>.SPLASH_DATA" from an intent whose action is
            // "<package>.UPDATE_ACTION".
            extras.putString(holder.activity.context.getPackageName() + ".SPLASH_DATA", splashData);
            Intent intent1 = new Intent();
            intent1.setAction(holder.activity.context.getPackageName() + ".UPDATE_ACTION");
            intent1.putExtras(extras);
            LocalBroadcastManager.getInstance(holder.activity.context).sendBroadcast(intent1);
        } catch (Exception e) {
            // A failure is printed and the update is lost, and nothing retries it.
            e.printStackTrace();
        }
    }
}
