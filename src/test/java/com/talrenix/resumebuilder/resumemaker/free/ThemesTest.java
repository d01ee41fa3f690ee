/*
 * Opens the template gallery as a user does, through the home button tagged "6", and checks its
 * select button and pager. Select starts the resume activity with the layout id as an int extra,
 * shows a toast and finishes the gallery. It must do so with no stored ad, after the ad is shown,
 * and when the ad fails to show. Tapping a pager card instead sends the id as a string extra.
 * assertOpensTheTemplate replays the started intent into the resume activity to confirm the layout
 * it inflates.
 */
package com.talrenix.resumebuilder.resumemaker.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class ThemesTest {
    /**
     * Calls openScreen directly with the tagged view and builds the gallery from the intent it
     * started.
     */
    Themes openFromHome() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        home.openScreen(home.findViewById(android.R.id.content).findViewWithTag("6"));
        Intent started = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(Themes.class, started).setup().get();
    }

    /**
     * With the pager at its start, the expected template is temp_lyt1. An extra of 0 would mean
     * the int extra is missing.
     */
    void assertOpensTheTemplate(Themes themes) {
        Intent resume = shadowOf(themes).getNextStartedActivity();
        assertEquals(talrenixActivity.class.getName(), resume.getComponent().getClassName());
        assertEquals(R.layout.temp_lyt1, resume.getIntExtra("idd", 0));
        assertEquals("Template Selected", ShadowToast.getTextOfLatestToast());
        assertTrue(themes.isFinishing());
        talrenixActivity shown = Robolectric.buildActivity(talrenixActivity.class, resume).setup().get();
        assertEquals(R.layout.temp_lyt1, shown.layoutId);
    }

    @Test
    public void selectOpensTheTemplateDirectly() {
        Themes themes = openFromHome();
        assertEquals("CV Templates", ((Toolbar) themes.findViewById(R.id.toolbar)).getTitle().toString());
        // The back press must not finish the gallery.
        themes.onBackPressed();
        assertFalse(themes.isFinishing());
        Themes.interstitialAd = null;
        themes.selectButton.performClick();
        assertOpensTheTemplate(themes);
    }

    @Test
    public void selectOpensTheTemplateAfterTheAd() {
        Themes themes = openFromHome();
        InterstitialAd ad = Themes.interstitialAd;
        assertNotNull(ad);
        themes.selectButton.performClick();
        assertOpensTheTemplate(themes);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(ad, Themes.interstitialAd);

        themes = openFromHome();
        // The fresh gallery's ad fails before any tap, and the failure alone must open the
        // template.
        Themes.interstitialAd.callback.onAdFailedToShowFullScreenContent(new AdError());
        assertOpensTheTemplate(themes);
    }

    @Test
    public void pagerShowsTheTemplatesAndSelectTakesTheShownOne() {
        Themes themes = openFromHome();
        Themes.interstitialAd = null;
        // The pager offers 50 templates, the same count as the picker dialog's list.
        assertEquals(50, themes.viewPager.adapter.getCount());
        assertTrue(themes.viewPager.getChildAt(0).findViewById(R.id.cardd).getBackground() instanceof BitmapDrawable);
        // Moving to item 3 selects temp_lyt11, not temp_lyt4, so the page order does not follow
        // the layout numbers.
        themes.viewPager.setCurrentItem(3);
        themes.selectButton.performClick();
        assertEquals(R.layout.temp_lyt11, shadowOf(themes).getNextStartedActivity().getIntExtra("idd", 0));

        themes = openFromHome();
        // The card on the first page sends temp_lyt1 as a string and finishes the gallery as well.
        themes.viewPager.getChildAt(0).findViewById(R.id.cardd).performClick();
        assertEquals(String.valueOf(R.layout.temp_lyt1), shadowOf(themes).getNextStartedActivity().getStringExtra("idd"));
        assertTrue(themes.isFinishing());
    }
}
