package app.ui;

import android.content.Intent;
import android.view.View;

import app.util.AppUtils;

import com.example.TMA.DrinkWaterActivity;
import com.example.TMA.HistoryActivity;
import com.example.TMA.MainActivity;
import com.example.TMA.startUp.GenderActivity;

/**
 * Main menu click router:
 *   onStartLayoutClicked     - DrinkWaterActivity or GenderActivity
 *   onHistoryLayoutClicked   - HistoryActivity navigation
 *   onMoreAppClicked         - more apps
 * The remaining menu entries call the activity directly.
 */
public class MainMenuClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.advanceAdCounters();
        activity.rotateBanner();
        try {
            // If removeCallbacks throws, the counter reset and increment are skipped together with
            // it.
            activity.handler.removeCallbacks(activity.ratePromptTask);
            // The counter is set to 0 and then incremented, so afterwards it holds whatever value
            // one increment produces from 0.
            AppUtils.setIntPref(activity.context, "Common_Counter", 0);
            AppUtils.incrementCommonCounter(activity.activity);
        } catch (Exception ignored) {
        }

        // Views are matched by identity, and a view that matches none of these does nothing apart
        // from the ad calls above.
        if (v == MainActivity.getStartLayout(activity)) {
            onStartLayoutClicked();
        } else if (v == MainActivity.getMoreAppLayout(activity)) {
            onMoreAppClicked();
        } else if (v == MainActivity.getHistoryLayout(activity)) {
            onHistoryLayoutClicked();
        } else if (v == MainActivity.getFeedbackLayout(activity)) {
            activity.sendFeedback();
        } else if (v == MainActivity.getShareAppLayout(activity)) {
            activity.shareApp();
        } else if (v == MainActivity.getRateUsLayout(activity)) {
            // The rate-us entry opens this app's store page.
            activity.rateApp();
        }
    }

    /** Start layout clicked - DrinkWaterActivity, or GenderActivity while no intake goal is set */
    private void onStartLayoutClicked() {
        // An exact 0.0, which is also the default when nothing is stored, means onboarding has not
        // been done, so the gender screen opens instead.
        if (AppUtils.getFloatPref(activity.context, "INTAKE_GOAL", 0.0f) == 0.0f) {
            Intent intent = new Intent(activity.context, GenderActivity.class);
            activity.startActivity(intent);
        } else {
            Intent myIntent = new Intent(activity.context, DrinkWaterActivity.class);
            // With a network the interstitial comes first and the launch waits for it. Without one
            // the activity starts at once with the same request code.
            if (AppUtils.isNetworkAvailable(activity.getActivity())) {
                activity.showInterstitial(activity.getActivity(), new DrinkWaterLaunchCallback(this, myIntent));
            } else {
                activity.startActivityForResult(myIntent, 1012);
            }
        }
    }

    /** History layout clicked - HistoryActivity */
    private void onHistoryLayoutClicked() {
        Intent intent = new Intent(activity.context, HistoryActivity.class);
        if (AppUtils.isNetworkAvailable(activity.activity)) {
            activity.showInterstitial(activity.activity, new HistoryLaunchCallback(this, intent));
        } else {
            activity.startActivityForResult(intent, 109);
        }
    }

    /** More apps clicked */
    private void onMoreAppClicked() {
        activity.openMoreApps();
    }
}
