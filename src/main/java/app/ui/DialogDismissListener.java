package app.ui;

import android.content.DialogInterface;
import android.os.Build;
import android.view.View;

import com.example.TMA.MainActivity;

/**
 * Dismiss listener for the back dialog.
 * Hides the back layout when the dialog is dismissed (API >= 23).
 */
public class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final MainActivity activity;

    public DialogDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Below API 23 the back layout stays as it is after dismissal.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            MainActivity.getBackLayout(activity).setVisibility(View.GONE);
        }
    }
}
