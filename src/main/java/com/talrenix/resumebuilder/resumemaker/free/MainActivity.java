package com.talrenix.resumebuilder.resumemaker.free;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.MainActivityAdCallback;

import c.d.b.a.a.f;
import c.d.b.a.a.l;
import c.d.b.a.a.a0.a_2;
import c.d.b.a.a.a0.b_2;

import com.talrenix.resumebuilder.resumemaker.free.resumebuilder.History.HistoryListActivity;
import com.talrenix.resumebuilder.resumemaker.free.resumebuilder.InformationActivities.InfoMain_panelActivity;

/**
 * Home screen. Choices 1-5 are numbered as MainActivityAdCallback opens them; with a loaded ad
 * the ad is shown first and the callback opens the screen. Choices 6 and 7 open the templates and
 * the privacy policy.
 */
public class MainActivity extends AppCompatActivity {
    public static a_2 interstitialAd;
    public static final Class<?>[] SCREENS = {InfoMain_panelActivity.class, CVTIPS.class,
            HistoryListActivity.class, HelpApp.class, Developerintro.class, Themes.class, PrivacyPolicy.class};
    public int selectedScreen;

    public class AdLoadCallback extends b_2 {
        public final MainActivity outer = MainActivity.this;

        @Override
        public void b(Object ad) {
            interstitialAd = (a_2) ad;
            interstitialAd.b(new MainActivityAdCallback(this));
        }

        @Override
        public void a(l loadAdError) {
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
        a_2.a(this, getString(R.string.intercitial_ad_unit_id), new f(new f.a_2()), new AdLoadCallback());
    }

    /** The choice is the number in the tapped view's tag. */
    public void openScreen(View view) {
        selectedScreen = Integer.parseInt(view.getTag().toString());
        if (interstitialAd != null && selectedScreen <= 5) {
            interstitialAd.d(this);
        } else {
            startActivity(new Intent(this, SCREENS[selectedScreen - 1]));
        }
    }
}
