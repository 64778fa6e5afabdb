package ui.loading;

import android.view.View;

import com.example.TMA.progressview.AVLoadingIndicatorView;

/**
 * Clears the indicator's pending state and shows it unless it was dismissed meanwhile.
 */
public class DelayedShowTask implements Runnable {
    public final AVLoadingIndicatorView view;

    public DelayedShowTask(AVLoadingIndicatorView view) {
        this.view = view;
    }

    @Override
    public void run() {
        AVLoadingIndicatorView.setPostedShow(view, false);
        // If a dismissal happened while this task was waiting, the view stays hidden and no start
        // time is recorded.
        if (!AVLoadingIndicatorView.isDismissed(view)) {
            AVLoadingIndicatorView.setStartTime(view, System.currentTimeMillis());
            view.setVisibility(View.VISIBLE);
        }
    }
}
