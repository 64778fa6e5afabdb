package app.ui;

import app.util.AppUtils;

import com.example.TMA.MainActivity;
import com.example.TMA.flipViewAds.FlipView;

/**
 * Flips the second ads view to its next page and schedules the next flip.
 */
public class SecondFlipAdsScroller implements Runnable {

    public final MainActivity activity;

    public SecondFlipAdsScroller(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run(
    ) {
        FlipView flipView = MainActivity.getFlipView2(activity);
        int currentPage = MainActivity.getFlipView2(activity).getCurrentPage();


        flipView.flipTo(currentPage + 1);
        // Reschedules through flipTask2, using the same FLIP_ADS_DELAY preference as the other
        // scrollers, default 5000 ms.
        activity.handler.postDelayed(activity.flipTask2, AppUtils.getIntPref(activity.context, "FLIP_ADS_DELAY", 5000));
    }
}
