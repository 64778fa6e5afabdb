/*
 * Dismisses the MainActivity's back dialog on click, reading the activity's dialog field at click
 * time.
 */
package app.ui;

import android.view.View;

import com.example.TMA.MainActivity;

/**
 * Click listener that dismisses the activity's back dialog.
 */
public class DismissClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public DismissClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // backDialog must be assigned before any click reaches here.
        activity.backDialog.dismiss();
    }
}
