package app.ui;

import app.util.AppUtils;

import com.example.TMA.MainActivity;
import com.example.TMA.flipViewAds.FlipView;

/**
 * Flips the first ads view to its next page and schedules the next flip.
 */
public class FlipAdsScroller implements Runnable {

    public final MainActivity activity;

    public FlipAdsScroller(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run(
    ) {
        // The page index is one past the current page; wrap-around, if any, is left to FlipView.
        FlipView flipView = MainActivity.getFlipView1(activity);
        int currentPage = MainActivity.getFlipView1(activity).getCurrentPage();

        flipView.flipTo(currentPage + 1);
        // Reschedules itself through flipTask1, every FLIP_ADS_DELAY ms, default 5000, until the
        // handler callbacks are removed.
        activity.handler.postDelayed(activity.flipTask1, AppUtils.getIntPref(activity.context, "FLIP_ADS_DELAY", 5000));
    }
}
