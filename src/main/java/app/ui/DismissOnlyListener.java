/*
 * Closes one given dialog when a view is clicked; the activity passed in is not kept.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.example.TMA.MainActivity;

/**
 * Click listener that only dismisses the dialog.
 */
public class DismissOnlyListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissOnlyListener(MainActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A null dialog makes the click do nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
