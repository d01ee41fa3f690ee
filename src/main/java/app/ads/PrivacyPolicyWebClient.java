/*
 * WebView client for the PrivacyPolicy screen that shows a loading dialog while a page loads and
 * keeps link navigation in the same WebView. onLoadResource creates a dialog only when none is
 * held. onPageFinished dismisses it and clears the field, so the next load after a finished page
 * shows a new dialog.
 */
package app.ads;

import android.app.ProgressDialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talrenix.resumebuilder.resumemaker.free.PrivacyPolicy;

public class PrivacyPolicyWebClient extends WebViewClient {
    public final PrivacyPolicy policy;
    public ProgressDialog progressDialog;

    public PrivacyPolicyWebClient(PrivacyPolicy policy) {
        this.policy = policy;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        // The null check keeps a single dialog across the many resource loads of one page.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(policy);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        try {
            // If no resource load created a dialog, progressDialog is null here and the catch
            // absorbs the resulting exception.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true tells WebView that the host handled the URL, so the page opens in this
        // view instead of being passed elsewhere.
        view.loadUrl(url);
        return true;
    }
}
