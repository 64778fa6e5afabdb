/*
 * Closes the main activity's back dialog and does nothing else, unlike ExitDialogListener, which
 * also finishes the activity.
 */
package app.ui;

import android.view.View;

import com.example.TMA.MainActivity;

public class DismissDialogListener implements View.OnClickListener {
    public final MainActivity activity;

    public DismissDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        activity.backDialog.dismiss();
    }
}
