/*
 * Shows the privacy policy page in the activity's WebView, with a PrivacyPolicyWebClient, given
 * this activity, receiving the page's navigation callbacks.
 */
package com.talrenix.resumebuilder.resumemaker.free;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.PrivacyPolicyWebClient;


/**
 * The privacy policy page, in a WebView.
 */
public class PrivacyPolicy extends AppCompatActivity {
    public static final String URL = "https://apps.example/p/privacy-policy.html";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        WebView webView = findViewById(R.id.webview);
        // Set before loadUrl so the client sees the first load as well as later ones.
        webView.setWebViewClient(new PrivacyPolicyWebClient(this));
        webView.loadUrl(URL);
    }
}
