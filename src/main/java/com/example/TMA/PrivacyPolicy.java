package com.example.TMA;

import android.os.Bundle;
import android.webkit.WebView;

import app.ui.AdActivity;
import app.ui.PolicyWebViewClient;
import app.util.AppUtils;

import com.tma.water.tracker.reminder.R;

/**
 * Shows the privacy policy page in a WebView, with the loading indicator until the page is loaded.
 */
public class PrivacyPolicy extends AdActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        webView = (WebView) findViewById(R.id.web_view);
        // Set before loadUrl, so the client sees this page's load and can end the loading
        // indicator.
        webView.setWebViewClient(new PolicyWebViewClient(this));
        setLoading(true);
        webView.loadUrl(getString(R.string.privacy_policy_url));

        // Only the banner needs the network check. The policy page load above starts either way.
        if (AppUtils.isNetworkAvailable(getActivity())) {
            loadBanner(R.id.adLayout);
        }
    }
}
