package com.talrenix.resumebuilder.resumemaker.free;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.ads.AppOpenAdCallback;

import c.d.b.a.a.f;
import c.d.b.a.a.l;
import c.d.b.a.a.a0.a_2;
import c.d.b.a.a.a0.b_2;

/**
 * The application: loads an app-open ad and shows it when an activity starts, unless one is
 * showing already.
 */
public class AppOpenManager extends Application implements Application.ActivityLifecycleCallbacks {
    public static boolean isShowingAd = false;
    public a_2 appOpenAd;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        loadAd();
    }

    public void loadAd() {
        a_2.a(this, getString(R.string.intercitial_ad_unit_id), new f(new f.a_2()), new b_2() {
            @Override
            public void b(Object ad) {
                appOpenAd = (a_2) ad;
            }

            @Override
            public void a(l loadAdError) {
            }
        });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (!isShowingAd && appOpenAd != null) {
            appOpenAd.b(new AppOpenAdCallback(this));
            appOpenAd.d(activity);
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
