/*
 * Builds an untitled dialog with a transparent, undimmed background that holds the loading
 * indicator, and shows both dialog and indicator when run() executes. Exceptions while building,
 * showing or dismissing are caught and ignored, so a failed step leaves later fields null.
 */
package ui.loading;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.example.TMA.progressview.AVLoadingIndicatorView;
import com.tma.water.tracker.reminder.R;

@SuppressLint("InflateParams")
public class ProgressDialogThread extends Thread {
    public Activity activity;
    public Dialog dialog;
    public AVLoadingIndicatorView progressView;
    public View contentView;

    public ProgressDialogThread(Activity activity) {
        try {
            this.activity = activity;
            dialog = new Dialog(this.activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog.setCancelable(true);
            // Back press cancels the dialog, but taps outside it do not.
            dialog.setCanceledOnTouchOutside(false);
            contentView = this.activity.getLayoutInflater().inflate(R.layout.md_progress, null);
            dialog.setContentView(contentView);

            progressView = (AVLoadingIndicatorView) contentView.findViewById(R.id.progress_wheel);
            progressView.setIndicatorColor(this.activity.getResources().getColor(R.color.loader));
        } catch (Exception ignored) {
        }
    }

    /**
     * Dismisses the dialog if it is showing.
     */
    public void dismissDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void run() {
        // No Runnable was passed to this Thread, so the super call does nothing.
        super.run();
        try {
            // A null dialog means construction failed before creating it, so nothing is shown.
            if (dialog != null) {
                dialog.show();
                progressView.show();
            }
        } catch (Exception ignored) {
        }
    }
}
