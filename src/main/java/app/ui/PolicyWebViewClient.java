/*
 * Keeps policy navigation inside the WebView. Each link sets loading to true and loads in the same
 * view, and the flag is cleared when a page finishes.
 */
package app.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.TMA.PrivacyPolicy;

public class PolicyWebViewClient extends WebViewClient {
    public final PrivacyPolicy policy;

    public PolicyWebViewClient(PrivacyPolicy policy) {
        this.policy = policy;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        policy.setLoading(false);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        policy.setLoading(true);
        view.loadUrl(url);
        // Returning true tells WebView that this client handled the URL itself.
        return true;
    }
}
