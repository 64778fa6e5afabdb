/*
 * Handles clicks on the second flip ad view by opening the app page for the package of the clicked
 * item, looked up by position in addDataList2.
 */
package app.ui;

import android.view.View;

import app.util.AdIdConfig;

import com.example.TMA.MainActivity;
import com.example.TMA.flipViewAds.FlipView;

public class SecondFlipAdClickListener implements FlipView.OnItemClickListener {
    public final MainActivity activity;

    public SecondFlipAdClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /*
     * Opens the package of the clicked ad.
     */
    @Override
    public void onItemClick(View view, int position) {
        // A position outside the list, or a failure while opening the page, is silently ignored.
        try {
            AdIdConfig.openAppPage(activity.activity, activity.addDataList2.get(position).package_name);
        }
        catch (Exception unused) {
        }

    }
}
