package app.ui;

import android.view.View;

import com.example.TMA.MainActivity;
import com.example.TMA.flipViewAds.FlipView;

import app.util.AdIdConfig;

/**
 * Item click listener for the flip view cross-promotion ads.
 * Opens the store page of the clicked item's package.
 */
public class FlipViewItemClickListener implements FlipView.OnItemClickListener {

    public final MainActivity activity;

    public FlipViewItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            // A position outside addDataList1 throws, and the exception is swallowed so the click
            // is ignored.
            AdIdConfig.openAppPage(activity.activity, activity.addDataList1.get(position).package_name);
        } catch (Exception ignored) {
        }
    }
}
