package app.ui;

import android.app.Dialog;
import android.view.View;

import com.example.TMA.MainActivity;

/**
 * Click listener that dismisses the dialog and then sends feedback.
 */
public class SuggestionFeedbackListener implements View.OnClickListener {

    public final MainActivity activity;
    public final Dialog dialog;

    public SuggestionFeedbackListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // This behaves exactly like LowRatingFeedbackListener, and a null dialog still leads to
        // sendFeedback.
        if (dialog != null) {
            dialog.dismiss();
        }
        activity.sendFeedback();
    }
}
