package app.ui;

import android.view.View;

import com.example.TMA.MainActivity;
import com.tma.water.tracker.reminder.R;

import app.util.AdIdConfig;
import app.util.AppUtils;

/**
 * Click listener for the more-apps entries.
 * Opens the store page of the package named by the clicked view's tag.
 */
public class MoreAppsClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MoreAppsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The ad counters advance and the rate-prompt task is stopped before the tag check, even
        // when the click does nothing else.
        activity.advanceAdCounters();
        activity.rotateBanner();
        try {
            // Any click on these entries cancels a pending rate prompt, whatever happens next.
            activity.handler.removeCallbacks(activity.ratePromptTask);
        } catch (Exception ignored) {
        }

        // Tags must be package-name Strings. A tag of another type fails this cast, outside any
        // try.
        String tag = (String) v.getTag();
        // A view with no tag, or an empty one, has no package to open.
        if (tag == null || tag.length() == 0) {
            return;
        }
        if (!AppUtils.isNetworkAvailable(activity.context)) {
            // With no network a message is shown instead and no store page is opened.
            AppUtils.showToast(activity.activity, activity.getString(R.string.connection_not_available));
            return;
        }

        // All three pairs do the same thing with the view's own tag, and a view outside these
        // pairs is ignored.
        if (v == MainActivity.getMoreAppImage1(activity)
                || v == MainActivity.getMoreAppText1(activity)) {
            try {
                // openAppPage already falls back to the web page. This catch also drops any other
                // failure.
                AdIdConfig.openAppPage(activity.activity, tag);
            } catch (Exception ignored) {
            }
        } else if (v == MainActivity.getMoreAppImage2(activity)
                || v == MainActivity.getMoreAppText2(activity)) {
            try {
                AdIdConfig.openAppPage(activity.activity, tag);
            } catch (Exception ignored) {
            }
        } else if (v == MainActivity.getMoreAppImage3(activity)
                || v == MainActivity.getMoreAppText3(activity)) {
            try {
                AdIdConfig.openAppPage(activity.activity, tag);
            } catch (Exception ignored) {
            }
        }
    }
}
