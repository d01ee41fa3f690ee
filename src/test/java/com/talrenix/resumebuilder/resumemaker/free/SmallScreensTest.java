/*
 * Covers the small screens. The tips and developer screens must show their string resources. The
 * help screen's continue button must return to home and finish, whether directly, after the stored
 * ad, or when that ad fails to show. The privacy-policy screen must load its page in a WebView
 * with a single progress dialog. texts flattens a view tree into lines so that a string can be
 * found without knowing which view holds it.
 */
package com.talrenix.resumebuilder.resumemaker.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import app.ads.PrivacyPolicyWebClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class SmallScreensTest {
    /**
     * Walks the tree depth first and yields each TextView's text followed by a newline; any other
     * view that is not a group yields an empty string.
     */
    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder texts = new StringBuilder();
        // The instanceof test in the loop condition makes a plain view end the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    /**
     * Starts the screen, asserts that its content contains the resolved string, and returns the
     * string for further checks.
     */
    String screenText(Class<? extends Activity> screen, int text) {
        Activity activity = Robolectric.setupActivity(screen);
        assertTrue(texts(activity.findViewById(android.R.id.content)).contains(activity.getString(text)));
        return activity.getString(text);
    }

    @Test
    public void tipsAndDeveloperShowTheirText() {
        // The tip text must begin with the expected phrase; the developer text only has to be
        // non-empty.
        assertTrue(screenText(CVTIPS.class, R.string.cv_tips).startsWith("Keep your CV short"));
        assertFalse(screenText(Developerintro.class, R.string.developer_intro).isEmpty());
    }

    @Test
    public void helpContinuesHomeDirectlyOrAfterTheAd() {
        // This call only checks the help text. The button checks below use new instances.
        screenText(HelpApp.class, R.string.help_text);
        HelpApp help = Robolectric.setupActivity(HelpApp.class);
        InterstitialAd ad = HelpApp.interstitialAd;
        assertNotNull(ad);
        // With an ad stored, the tap still starts home and finishes at once. The idle then lets a
        // new ad replace the shown one.
        help.findViewById(R.id.btn_continue).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());
        assertTrue(help.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(ad, HelpApp.interstitialAd);

        help = Robolectric.setupActivity(HelpApp.class);
        shadowOf(Looper.getMainLooper()).idle();
        // A failed show must start home and finish by itself, with no tap.
        HelpApp.interstitialAd.callback.onAdFailedToShowFullScreenContent(new AdError());
        assertEquals(MainActivity.class.getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());
        assertTrue(help.isFinishing());

        help = Robolectric.setupActivity(HelpApp.class);
        // With no ad, the tap goes straight home.
        HelpApp.interstitialAd = null;
        help.findViewById(R.id.btn_continue).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());
        assertTrue(help.isFinishing());
    }

    @Test
    public void privacyPolicyLoadsInItsWebViewWithOneProgressDialog() {
        PrivacyPolicy policy = Robolectric.setupActivity(PrivacyPolicy.class);
        WebView web = policy.findViewById(R.id.webview);
        assertEquals("https://apps.example/p/privacy-policy.html", shadowOf(web).getLastLoadedUrl());
        PrivacyPolicyWebClient client = (PrivacyPolicyWebClient) shadowOf(web).getWebViewClient();
        // The first resource load shows a progress dialog, and the second must reuse it rather
        // than open another.
        client.onLoadResource(web, "style.css");
        Dialog progress = ShadowDialog.getLatestDialog();
        client.onLoadResource(web, "logo.png");
        assertSame(progress, ShadowDialog.getLatestDialog());
        assertTrue(progress.isShowing());
        client.onPageFinished(web, PrivacyPolicy.URL);
        assertFalse(progress.isShowing());
        // A second page finish, with the dialog already gone, must not throw.
        client.onPageFinished(web, PrivacyPolicy.URL);

        // Links followed inside the page are claimed, returning true, and are loaded in the same
        // WebView.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://apps.example/p/terms.html"));
        assertEquals("https://apps.example/p/terms.html", shadowOf(web).getLastLoadedUrl());
    }
}
