package app.ui;

import android.app.Dialog;
import android.view.View;

import com.example.TMA.SettingActivity;

/**
 * Close button for settings dialogs: it advances the ad counters, rotates the banner and dismisses without saving.
 */
public class SettingDialogCloseListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final Dialog dialog;

    public SettingDialogCloseListener(SettingActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Exceptions are swallowed so closing the dialog never crashes the activity.
        try {
            activity.advanceAdCounters();
            activity.rotateBanner();
            dialog.dismiss();
        } catch (Exception e) {
        }
    }
}
