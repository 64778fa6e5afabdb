package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.util.AdIdConfig;

import com.tma.water.tracker.reminder.R;

/**
 * The update and message dialogs of the remote meta-config (plain AlertDialogs, no layout).
 */
public class DialogHelper {

    /**
     * Update type 1 is optional ("Later", cancelable); type 2 is forced: it cannot be cancelled
     * and the activity finishes when the dialog closes. "Update" opens url, or this app's store
     * page when url is empty.
     */
    public void showUpdateDialog(final Activity activity, final int updateType, final String url) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.update_title);
        builder.setMessage(R.string.update_message);
        builder.setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (url == null || url.length() == 0) {
                    AdIdConfig.rateApp(activity);
                } else {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            }
        });
        // Only 2 forces the update. Any other value, not just 1, gets the optional dialog with
        // Later.
        if (updateType == 2) {
            builder.setCancelable(false);
            // Dismiss fires however the dialog closes, including right after Update starts the
            // store page, so the activity finishes behind it.
            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    activity.finish();
                }
            });
        } else {
            builder.setCancelable(true);
            // A null listener makes Later just close the dialog.
            builder.setNegativeButton(R.string.later, null);
        }
        builder.show();
    }

    /**
     * Shows message with a single OK. cancelable only governs back and outside taps. finishOnOk
     * acts only on OK, so a cancel never finishes the activity.
     */
    public void showMessageDialog(final Activity activity, String message, boolean cancelable, final boolean finishOnOk) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message);
        builder.setCancelable(cancelable);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (finishOnOk) {
                    activity.finish();
                }
            }
        });
        builder.show();
    }
}
