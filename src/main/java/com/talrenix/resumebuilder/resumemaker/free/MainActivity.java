/*
 * Home screen that starts an interstitial load on creation and routes menu taps by the number in
 * each view's tag. openScreen keeps the choice in the selectedScreen field rather than a local
 * variable. That way the choice outlives the call that shows the ad and remains available to the
 * ad callback that opens the screen.
 */
package com.talrenix.resumebuilder.resumemaker.free;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.MainActivityAdCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.talrenix.resumebuilder.resumemaker.free.resumebuilder.History.HistoryListActivity;
import com.talrenix.resumebuilder.resumemaker.free.resumebuilder.InformationActivities.InfoMain_panelActivity;

/**
 * Home screen. Choices 1-5 are numbered as MainActivityAdCallback opens them; with a loaded ad
 * the ad is shown first and the callback opens the screen. Choices 6 and 7 open the templates and
 * the privacy policy.
 */
public class MainActivity extends AppCompatActivity {
    public static InterstitialAd interstitialAd;
    /**
     * Indexed by choice minus one: tag "3" opens HistoryListActivity and tag "7" opens
     * PrivacyPolicy.
     */
    public static final Class<?>[] SCREENS = {InfoMain_panelActivity.class, CVTIPS.class,
            HistoryListActivity.class, HelpApp.class, Developerintro.class, Themes.class, PrivacyPolicy.class};
    public int selectedScreen;

    public class AdLoadCallback extends InterstitialAdLoadCallback {
        public final MainActivity outer = MainActivity.this;

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            interstitialAd = ad;
            interstitialAd.setFullScreenContentCallback(new MainActivityAdCallback(this));
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            interstitialAd = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        loadInterstitialAd();
    }

    public void loadInterstitialAd() {
        InterstitialAd.load(this, getString(R.string.intercitial_ad_unit_id), new AdRequest.Builder().build(), new AdLoadCallback());
    }

    /** The choice is the number in the tapped view's tag. */
    public void openScreen(View view) {
        // Tags must hold 1 to 7. A tag of 0 or 8 overruns SCREENS, and a non-numeric tag makes
        // parseInt throw.
        selectedScreen = Integer.parseInt(view.getTag().toString());
        // Choices 6 and 7 never wait for an ad, even when one is loaded.
        if (interstitialAd != null && selectedScreen <= 5) {
            interstitialAd.show(this);
        } else {
            // Unlike HelpApp, this activity stays open beneath the screen it starts.
            startActivity(new Intent(this, SCREENS[selectedScreen - 1]));
        }
    }
}
