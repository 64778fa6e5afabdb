/*
 * Closes the given dialog, if any, then calls sendFeedback on the held activity, so the dialog is
 * gone before feedback starts.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.example.TMA.MainActivity;

/**
 * Click listener that dismisses the dialog and then sends feedback.
 */
public class LowRatingFeedbackListener implements View.OnClickListener {

    public final MainActivity activity;
    public final Dialog dialog;

    public LowRatingFeedbackListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Runs even when dialog is null.
        activity.sendFeedback();
    }
}
