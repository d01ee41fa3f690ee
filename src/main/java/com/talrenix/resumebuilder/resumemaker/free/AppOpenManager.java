/*
 * Runs as the Application, so onCreate fires once per process before any activity starts. It first
 * registers itself for activity lifecycle events and then starts one interstitial load. A loaded
 * ad is held in appOpenAd and shown over whichever activity starts next. A fresh AppOpenAdCallback
 * is attached just before each show. Besides a loaded ad, the static isShowingAd flag is the only
 * gate.
 */
package com.talrenix.resumebuilder.resumemaker.free;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.ads.AppOpenAdCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The application: loads an app-open ad and shows it when an activity starts, unless one is
 * showing already.
 */
public class AppOpenManager extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Checked before each show; while it is true, activities that start get no ad.
     */
    public static boolean isShowingAd = false;
    public InterstitialAd appOpenAd;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered before the load begins, so every activity start from here on is seen, even
        // before an ad arrives.
        registerActivityLifecycleCallbacks(this);
        loadAd();
    }

    public void loadAd() {
        InterstitialAd.load(this, getString(R.string.intercitial_ad_unit_id), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (!isShowingAd && appOpenAd != null) {
            appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(this));
            appOpenAd.show(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
