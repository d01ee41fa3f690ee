/*
 * Full-screen ad callback for HelpApp, which it reaches through the listener's outer activity.
 * Whether the ad is dismissed or fails to show, MainActivity is started and HelpApp is finished.
 * On dismissal a new interstitial is requested first. On failure the shared static interstitialAd
 * is cleared instead.
 */
package app.ads;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.talrenix.resumebuilder.resumemaker.free.HelpApp;
import com.talrenix.resumebuilder.resumemaker.free.MainActivity;

import java.util.Objects;

public class HelpAppAdCallback extends FullScreenContentCallback {

    public final HelpApp.AdLoadCallback listener;

    public HelpAppAdCallback(HelpApp.AdLoadCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The reload is requested before leaving, while the outer activity is still alive.
        listener.outer.loadInterstitialAd();
        HelpApp activity = listener.outer;
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // The field is static, so clearing it drops the ad for every HelpApp instance.
        HelpApp.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
        listener.outer.startActivity(new Intent(listener.outer, MainActivity.class));
        listener.outer.finish();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
