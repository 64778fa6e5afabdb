package app.ui;

import app.util.AppUtils;

import com.example.TMA.MainActivity;
import com.example.TMA.flipViewAds.FlipView;

/**
 * Flips the third ads view to its next page and schedules the next flip.
 */
public class ThirdFlipAdsScroller implements Runnable {

    public final MainActivity activity;

    public ThirdFlipAdsScroller(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run(
    ) {
        FlipView flipView = MainActivity.getFlipView3(activity);
        int currentPage = MainActivity.getFlipView3(activity).getCurrentPage();


        flipView.flipTo(currentPage + 1);
        // Reschedules through flipTask3, using the same shared FLIP_ADS_DELAY preference, default
        // 5000 ms.
        activity.handler.postDelayed(activity.flipTask3, AppUtils.getIntPref(activity.context, "FLIP_ADS_DELAY", 5000));
    }
}
