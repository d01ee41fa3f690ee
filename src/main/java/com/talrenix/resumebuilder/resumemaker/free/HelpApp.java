package com.talrenix.resumebuilder.resumemaker.free;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.HelpAppAdCallback;

import c.d.b.a.a.f;
import c.d.b.a.a.l;
import c.d.b.a.a.a0.a_2;
import c.d.b.a.a.a0.b_2;

/**
 * Help screen. Continue goes to MainActivity, after the ad through HelpAppAdCallback when one is
 * loaded.
 */
public class HelpApp extends AppCompatActivity {
    public static a_2 interstitialAd;

    public class AdLoadCallback extends b_2 {
        public final HelpApp outer = HelpApp.this;

        @Override
        public void b(Object ad) {
            interstitialAd = (a_2) ad;
            interstitialAd.b(new HelpAppAdCallback(this));
        }

        @Override
        public void a(l loadAdError) {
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
                interstitialAd.d(this);
            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        });
    }

    public void loadInterstitialAd() {
        a_2.a(this, getString(R.string.intercitial_ad_unit_id), new f(new f.a_2()), new AdLoadCallback());
    }
}
