/*
 * Taps each home-screen button, found by its tag "1" to "7". Each tap must open the class at the
 * same index in MainActivity.SCREENS, whether no ad is stored, an ad is shown first, or the ad
 * fails to show. The static interstitialAd is shared by every MainActivity instance, so each test
 * either clears it or idles the main looper so that a pending load can store one.
 */
package com.talrenix.resumebuilder.resumemaker.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;

import app.ads.MainActivityAdCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Button labels in tag order; the index is the tag minus one.
     */
    static final String[] CHOICES = {"Create CV", "CV Tips", "Saved CVs", "Help", "Developer", "CV Templates",
            "Privacy Policy"};

    MainActivity home = Robolectric.setupActivity(MainActivity.class);

    /**
     * Looks up the button by its tag, checks its label, clicks it and returns the class of the
     * next started activity. If nothing was started, the call chain throws a NullPointerException.
     */
    String tap(int choice) {
        View button = home.findViewById(android.R.id.content).findViewWithTag(String.valueOf(choice));
        assertEquals(CHOICES[choice - 1], ((Button) button).getText().toString());
        button.performClick();
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachChoiceOpensItsScreenDirectly() {
        for (int choice = 1; choice <= 7; choice++) {
            // With no stored ad, the tap starts the screen at once.
            MainActivity.interstitialAd = null;
            assertEquals(MainActivity.SCREENS[choice - 1].getName(), tap(choice));
        }
        // Indexes 5 and 6 correspond to tags 6 and 7.
        assertEquals("Themes", MainActivity.SCREENS[5].getSimpleName());
        assertEquals("PrivacyPolicy", MainActivity.SCREENS[6].getSimpleName());
    }

    @Test
    public void withAnAdTheChoiceOpensAfterIt() {
        for (int choice = 1; choice <= 5; choice++) {
            shadowOf(Looper.getMainLooper()).idle();
            InterstitialAd ad = MainActivity.interstitialAd;
            assertTrue(ad.callback instanceof MainActivityAdCallback);
            assertEquals(MainActivity.SCREENS[choice - 1].getName(), tap(choice));
            // selectedScreen keeps the tapped tag, so that the ad callback can open that screen
            // once the ad closes.
            assertEquals(choice, home.selectedScreen);
            shadowOf(Looper.getMainLooper()).idle();
            // The show queues a fresh load, which lands on the idle and replaces the shown ad.
            assertNotSame(ad, MainActivity.interstitialAd);
        }
    }

    @Test
    public void anAdThatFailsToShowOpensTheChoiceAndLeavesTheNextTapDirect() {
        shadowOf(Looper.getMainLooper()).idle();
        // Setting selectedScreen by hand stands for a tap on tag 2 whose ad then fails to show.
        home.selectedScreen = 2;
        MainActivity.interstitialAd.callback.onAdFailedToShowFullScreenContent(new AdError());
        // A failed show drops the ad and opens the pending screen itself. The next tap then goes
        // directly, and even after idling no new ad is stored.
        assertNull(MainActivity.interstitialAd);
        assertEquals(CVTIPS.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(CVTIPS.class.getName(), tap(2));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(MainActivity.interstitialAd);
    }
}
