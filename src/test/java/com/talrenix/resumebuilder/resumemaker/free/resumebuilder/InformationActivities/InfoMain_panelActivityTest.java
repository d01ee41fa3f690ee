/*
 * Drives the resume editor, opened through the home button tagged "1". The wizard test steps
 * funnext and funprev through six fragments, from personal info to work. Going past the last
 * fragment must open the template picker while the work step stays on screen. The drawer tests
 * open the drawer with funmenuu and click items found by their label inside nav_view. They check
 * rating, the privacy policy, exit and saved resumes. The static interstitialAd is shared, so each
 * ad path clears it or loads it first.
 */
package com.talrenix.resumebuilder.resumemaker.free.resumebuilder.InformationActivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import app.resume.editor.EducationFragment;
import app.resume.editor.HobbyFragment;
import app.resume.editor.ObjectiveFragment;
import app.resume.editor.PersonalInfoFragment;
import app.resume.editor.SkillsFragment;
import app.resume.editor.WorkFragment;
import app.resume.picker.TemplatePickerDialog;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.talrenix.resumebuilder.resumemaker.free.MainActivity;
import com.talrenix.resumebuilder.resumemaker.free.R;
import com.talrenix.resumebuilder.resumemaker.free.resumebuilder.History.HistoryListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InfoMain_panelActivityTest {
    InfoMain_panelActivity editor;
    DrawerLayout drawer;

    /** From the start, as a user gets there: home screen, create CV. */
    @Before
    public void openEditor() {
        // Cleared before and after creating home, so the tap starts the editor directly rather
        // than showing an ad.
        MainActivity.interstitialAd = null;
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        MainActivity.interstitialAd = null;
        home.openScreen(home.findViewById(android.R.id.content).findViewWithTag("1"));
        Intent started = shadowOf(home).getNextStartedActivity();
        editor = Robolectric.buildActivity(InfoMain_panelActivity.class, started).setup().get();
        drawer = editor.findViewById(R.id.drawer_layout);
    }

    /**
     * The current step's layout is the only child of screenview.
     */
    View step() {
        return ((ViewGroup) editor.findViewById(R.id.screenview)).getChildAt(0);
    }

    @Test
    public void wizardWalksTheSixStepsAndOpensThePicker() {
        View prev = editor.findViewById(R.id.button);
        assertTrue(editor.currentFragment instanceof PersonalInfoFragment);
        // On step 1 the prev button is hidden, and funprev leaves the step at 1.
        assertEquals(View.INVISIBLE, prev.getVisibility());
        editor.funprev(prev);
        assertEquals(1, editor.currentStep);
        // The fragments expected for steps 2 to 6, in order.
        Class<?>[] steps = {ObjectiveFragment.class, SkillsFragment.class, HobbyFragment.class,
                EducationFragment.class, WorkFragment.class};
        for (Class<?> step : steps) {
            editor.funnext(null);
            assertEquals(step, editor.currentFragment.getClass());
            assertEquals(View.VISIBLE, prev.getVisibility());
        }
        assertNull(ShadowDialog.getLatestDialog());
        // funnext on step 6 keeps the step at 6 and opens the picker instead of advancing.
        editor.funnext(null);
        assertEquals(6, editor.currentStep);
        assertTrue(ShadowDialog.getLatestDialog() instanceof TemplatePickerDialog);
        // The work step is still on screen behind the dialog.
        assertTrue(step().findViewById(R.id.ed_work) != null);
        // funprev from step 6 returns to step 5 even while the picker is open.
        editor.funprev(prev);
        assertTrue(editor.currentFragment instanceof EducationFragment);
    }

    @Test
    public void menuOpensTheDrawerAndBackClosesIt() {
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        editor.funmenuu(null);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // Back closes the open drawer rather than finishing the editor.
        editor.onBackPressed();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(editor.isFinishing());
    }

    /**
     * Opens the drawer, clicks every item whose label equals the title, and expects the drawer to
     * be closed afterwards. Every child of nav_view must be a TextView, or the cast throws.
     */
    void tapDrawer(String title) {
        editor.funmenuu(null);
        ViewGroup items = editor.findViewById(R.id.nav_view);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (((android.widget.TextView) items.getChildAt(i)).getText().toString().equals(title)) {
                items.getChildAt(i).performClick();
            }
        }
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void drawerRatesWithTheStoreOrTheWebPage() {
        tapDrawer("Rate us");
        // With nothing checked, the store link starts as it is.
        assertEquals("market://details?id=com.talrenix.resumebuilder.resumemaker.free",
                shadowOf(editor).getNextStartedActivity().getDataString());
        // Once activities are checked, the store intent cannot resolve. The browser added below
        // handles https views, so it gives the web-page fallback an activity to land on.
        shadowOf(editor.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("browser", "Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("https");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(editor.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(editor.getPackageManager()).addIntentFilterForActivity(browser, web);
        tapDrawer("Rate us");
        assertEquals("https://play.google.com/store/apps/details?id=com.talrenix.resumebuilder.resumemaker.free",
                shadowOf(editor).getNextStartedActivity().getDataString());
    }

    @Test
    public void drawerOpensThePrivacyPolicyAndExits() {
        tapDrawer("Privacy policy");
        // The editor opens the policy in an external viewer through ACTION_VIEW, not in the
        // PrivacyPolicy screen.
        Intent browser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://apps.example/p/privacy-policy.html", browser.getDataString());
        tapDrawer("Exit");
        assertTrue(editor.isFinishing());
    }

    @Test
    public void savedResumesOpenDirectlyOrAfterTheAd() {
        // With no ad stored, the tap opens the list directly.
        InfoMain_panelActivity.interstitialAd = null;
        tapDrawer("Saved resumes");
        assertEquals(HistoryListActivity.class.getName(),
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());

        // Loads an ad; the idle lets the load complete and store it.
        editor.loadInterstitialAd();
        shadowOf(editor.getMainLooper()).idle();
        InterstitialAd shown = InfoMain_panelActivity.interstitialAd;
        assertNotNull(shown);
        // With an ad stored, the tap still starts the list. The idle that follows replaces the
        // shown ad with a new one.
        tapDrawer("Saved resumes");
        assertEquals(HistoryListActivity.class.getName(),
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        shadowOf(editor.getMainLooper()).idle();
        assertTrue(InfoMain_panelActivity.interstitialAd != shown);

        // When the replacement ad fails to show, it is dropped and the list is started again.
        InfoMain_panelActivity.interstitialAd.callback.onAdFailedToShowFullScreenContent(new AdError());
        assertNull(InfoMain_panelActivity.interstitialAd);
        assertEquals(HistoryListActivity.class.getName(),
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }
}
