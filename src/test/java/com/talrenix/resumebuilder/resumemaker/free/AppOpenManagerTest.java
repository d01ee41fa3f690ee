/*
 * The application object is an AppOpenManager that keeps one loaded interstitial and shows it when
 * an activity starts. The first test checks that a start attaches an AppOpenAdCallback, clears the
 * stored ad, and that a new ad is loaded once the main looper is idled. The second shows that the
 * static isShowingAd flag, which the callback sets and clears, blocks a second show. Both tests
 * idle the looper first so that the initial load has completed.
 */
package com.talrenix.resumebuilder.resumemaker.free;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.ads.AppOpenAdCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.ads.interstitial.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    @Test
    public void showsTheAdWhenAnActivityStartsAndLoadsTheNext() {
        AppOpenManager app = (AppOpenManager) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialAd ad = app.appOpenAd;
        assertNotNull(ad);
        Robolectric.buildActivity(CVTIPS.class).create().start();
        assertTrue(ad.callback instanceof AppOpenAdCallback);
        // Showing clears the field. The replacement load only lands on the next idle, so no ad is
        // stored at this point.
        assertNull(app.appOpenAd);
        assertFalse(AppOpenManager.isShowingAd);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(ad, app.appOpenAd);
    }

    @Test
    public void noSecondAdWhileOneIsShowing() {
        AppOpenManager app = (AppOpenManager) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialAd ad = app.appOpenAd;
        // Calling the callback by hand marks an ad as on screen without starting any activity.
        new AppOpenAdCallback(app).onAdShowedFullScreenContent();
        assertTrue(AppOpenManager.isShowingAd);
        Robolectric.buildActivity(CVTIPS.class).create().start();
        assertSame(ad, app.appOpenAd);
        // While the flag is set, an activity start leaves the stored ad in place and attaches no
        // callback to it.
        assertNull(ad.callback);
        // Dismissal is what clears the static flag.
        new AppOpenAdCallback(app).onAdDismissedFullScreenContent();
        assertFalse(AppOpenManager.isShowingAd);
    }
}
