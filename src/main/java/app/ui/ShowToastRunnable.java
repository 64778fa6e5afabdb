/*
 * Shows a message on the single Toast held by MyApplication. The toast is created on first use and
 * reused for later messages, which replace its text.
 */
package app.ui;

import android.widget.Toast;

import com.example.TMA.MyApplication;

/**
 * Shows a message in the application's shared toast.
 */
public class ShowToastRunnable implements Runnable {
    public final String message;

    public final MyApplication application;

    public ShowToastRunnable(MyApplication application, String message) {
        this.application = application;
        this.message = message;
    }

    @Override
    public void run() {
        try {
            if (application.toast == null) {
                application.toast = Toast.makeText(application.getApplicationContext(), "", Toast.LENGTH_SHORT);
            }
            application.toast.setText(this.message);
            // Messages longer than 40 characters get the long duration, so a 41-character message
            // uses LENGTH_LONG and a 40-character one uses LENGTH_SHORT.
            application.toast.setDuration(message.length() > 40 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            application.toast.show();
        } catch (Exception ex) {

        }
    }
}
