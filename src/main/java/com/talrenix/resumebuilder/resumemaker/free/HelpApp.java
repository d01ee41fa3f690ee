/*
 * Loads an interstitial when the help screen is created and decides, when Continue is tapped,
 * whether to show it. The loaded ad sits in a static field shared by every HelpApp instance. The
 * load callback attaches a HelpAppAdCallback built from itself.
 */
package com.talrenix.resumebuilder.resumemaker.free;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.HelpAppAdCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Help screen. Continue goes to MainActivity, after the ad through HelpAppAdCallback when one is
 * loaded.
 */
public class HelpApp extends AppCompatActivity {
    public static InterstitialAd interstitialAd;

    public class AdLoadCallback extends InterstitialAdLoadCallback {
        /**
         * Public handle on the enclosing activity, for code that is given this callback object;
         * onAdLoaded hands it to HelpAppAdCallback.
         */
        public final HelpApp outer = HelpApp.this;

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            interstitialAd = ad;
            interstitialAd.setFullScreenContentCallback(new HelpAppAdCallback(this));
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // Cleared on failure, so Continue takes the direct path instead of waiting on an ad.
            interstitialAd = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        loadInterstitialAd();
        findViewById(R.id.btn_continue).setOnClickListener(view -> {
            if (interstitialAd != null) {
                interstitialAd.show(this);
            } else {
                startActivity(new Intent(this, MainActivity.class));
                // finish removes the help screen, so pressing back from MainActivity does not
                // return to it.
                finish();
            }
        });
    }

    public void loadInterstitialAd() {
        InterstitialAd.load(this, getString(R.string.intercitial_ad_unit_id), new AdRequest.Builder().build(), new AdLoadCallback());
    }
}
