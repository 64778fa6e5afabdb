package ui.loading;

import android.view.View;

import com.example.TMA.progressview.AVLoadingIndicatorView;

/**
 * Clears the indicator's pending state and start time, then hides it.
 */
public class DelayedHideTask implements Runnable {
    public final AVLoadingIndicatorView view;

    public DelayedHideTask(AVLoadingIndicatorView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // The pending flag and the start time are both cleared before hiding, so a later show
        // starts fresh.
        AVLoadingIndicatorView.setPostedHide(view, false);
        AVLoadingIndicatorView.setStartTime(view, -1L);
        // GONE also releases the indicator's layout space.
        view.setVisibility(View.GONE);
    }
}
