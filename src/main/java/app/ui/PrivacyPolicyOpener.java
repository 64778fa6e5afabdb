/*
 * Opens the PrivacyPolicy activity on click with an explicit intent built from the main activity's
 * context, so the main activity stays beneath it on the back stack.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.example.TMA.MainActivity;
import com.example.TMA.PrivacyPolicy;

public class PrivacyPolicyOpener implements View.OnClickListener {
    public final MainActivity activity;

    public PrivacyPolicyOpener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.context, PrivacyPolicy.class);
        activity.startActivity(intent);
    }
}
