/*
 * Confirms exit from the back dialog. The dialog is dismissed before finish() so it is not left
 * attached to a finishing activity.
 */
package app.ui;

import android.view.View;

import com.example.TMA.MainActivity;

public class ExitDialogListener implements View.OnClickListener {
    public final MainActivity activity;

    public ExitDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        activity.backDialog.dismiss();
        activity.finish();

    }
}
