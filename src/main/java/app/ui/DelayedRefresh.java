package app.ui;

import app.util.AppUtils;

import com.example.TMA.MainActivity;

/**
 * Sends the device info when the network is available.
 */
public class DelayedRefresh implements Runnable {

    public final MainActivity activity;

    public DelayedRefresh(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run(
    ) {
        // Without a network connection nothing is sent and nothing is rescheduled.
        if (AppUtils.isNetworkAvailable(activity.context)) {
            activity.sendDeviceInfo();
        }
    }
}
