/*
 * Hosts the resume entry flow: a six-step editor that swaps fragments into the screenview
 * container, plus a navigation drawer and ads. currentStep tracks the step: 1 personal info, 2
 * objective, 3 skills, 4 hobby, 5 education, 6 work. funnext and funprev move currentStep, clamp
 * it to 1..6 and call showCurrentStep, and moving forward past step 6 opens the template picker.
 * An interstitial ad loaded at creation is kept in a static field and shown when the drawer's
 * saved item is chosen, and the history list opens directly when no ad is loaded. Storage
 * permission is requested at start if it is not already granted.
 */
package com.talrenix.resumebuilder.resumemaker.free.resumebuilder.InformationActivities;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.resume.picker.TemplatePickerDialog;
import app.resume.editor.HistoryAdCallback;
import app.resume.editor.PersonalInfoFragment;
import app.resume.editor.SkillsFragment;
import app.resume.editor.WorkFragment;
import app.resume.editor.ObjectiveFragment;
import app.resume.editor.HobbyFragment;
import app.resume.editor.EducationFragment;

import com.talrenix.resumebuilder.resumemaker.free.R;
import com.talrenix.resumebuilder.resumemaker.free.resumebuilder.History.HistoryListActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationView;

public class InfoMain_panelActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    public FragmentTransaction fragmentTransaction;
    /**
     * Because this field is static, it is shared by every instance of the activity. It holds the
     * most recently loaded ad, or null after a failed load.
     */
    public static InterstitialAd interstitialAd;
    /**
     * currentStep is 0 until onCreate sets it to 1. After any move through funnext or funprev it
     * lies in the range 1..6.
     */
    public int currentStep = 0;
    public Fragment currentFragment = null;
    public Button nextButton;
    /**
     * This array is the permission list passed to requestPermissions in onCreate.
     */
    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_main_panel);

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        nextButton = findViewById(R.id.button);

        // The initialization result is ignored, and ads are requested right away without waiting
        // for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        loadInterstitialAd();
        // The banner is built in code, and its size and unit id are set before loadAd, which the
        // ads SDK needs before it will load.
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        ConstraintLayout adContainerview = findViewById(R.id.fbbannerad);
        adContainerview.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The first screen is shown directly, and currentStep is set to 1 to match it, so the next
        // funnext moves to step 2.
        showPersonalInfo();
        currentStep = 1;
        nextButton.setVisibility(View.INVISIBLE);
        boolean havePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
        if (!havePermission) {
            // Request code 44 identifies this request when the permission result comes back.
            int requestCode = 44;
            ActivityCompat.requestPermissions(this, STORAGE_PERMISSIONS, requestCode);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.nav_tools) {
            String appPackageName = this.getPackageName();
            try {
                // The market scheme opens the app's store listing. If no app handles that scheme,
                // the ActivityNotFoundException falls through to the web listing instead.
                this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException ignored) {
                this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        } else if (id == R.id.nav_share) {
            Intent privacyPolicy = new Intent(Intent.ACTION_VIEW);
            privacyPolicy.setData(Uri.parse("https://apps.example/p/privacy-policy.html"));
            startActivity(privacyPolicy);
        } else if (id == R.id.nav_send) {
            // The exit item finishes this activity.
            finish();
        } else if (id == R.id.navsaved) {
            // Show the interstitial if one is loaded, otherwise open the saved list directly
            if (interstitialAd != null)
                interstitialAd.show(this);
            else
                startActivity(new Intent(this, HistoryListActivity.class));
        }

        // Whichever drawer item was chosen, the drawer is closed and the selection is reported as
        // handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }


    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // The load is asynchronous, so interstitialAd keeps its old value until one of the
        // callbacks below runs.
        InterstitialAd.load(this,
                getString(R.string.intercitial_ad_unit_id),
                adRequest,
                new InfoPanelCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        // Here "this" is the anonymous load callback, not the activity. The
                        // callback reaches the activity through the activity field that
                        // InfoPanelCallback declares.
                        interstitialAd.setFullScreenContentCallback(new HistoryAdCallback(this));
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // A null value makes the saved item open the history list directly.
                        interstitialAd = null;
                    }
                });
    }

    /**
     * This base callback gives the anonymous ad-load callback a field that points to the enclosing
     * activity.
     */
    public abstract class InfoPanelCallback extends InterstitialAdLoadCallback {
        public final InfoMain_panelActivity activity = InfoMain_panelActivity.this;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back only closes an open drawer and does nothing else.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.info_main_panel, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings item is consumed without taking any action.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }



    public void funmenuu(View view) {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.START);
    }

    /**
     * Example: at step 1, currentStep becomes 2, the button is shown and ObjectiveFragment loads.
     * At step 6, currentStep becomes 7, is clamped back to 6, the template picker opens and
     * WorkFragment is shown again.
     */
    public void funnext(View view) {
        currentStep += 1;
        Log.e("count++", "" + currentStep);
        // This lower clamp cannot trigger after an increment from a valid step. It only repairs a
        // value that was already below 1.
        if (currentStep <= 0) {
            currentStep = 1;
        }
        if (currentStep >= 7) {
            currentStep = 6;
            TemplatePickerDialog dialog = new TemplatePickerDialog(this);
            dialog.show();
        }
        // After the clamps currentStep is never 0, so the button is hidden only on step 1.
        if (currentStep == 1 || currentStep == 0)
            nextButton.setVisibility(View.INVISIBLE);
        else nextButton.setVisibility(View.VISIBLE);
        showCurrentStep();

        Log.d("count++", "" + currentStep);

    }

    /**
     * Example: at step 2, currentStep becomes 1, PersonalInfoFragment is shown and the button is
     * hidden. At step 1, currentStep drops to 0 and is clamped back to 1.
     */
    public void funprev(View view) {
        currentStep -= 1;
        Log.e("count--", "" + currentStep);
        if (currentStep <= 0) {
            currentStep = 1;
        }
        if (currentStep >= 7) {
            currentStep = 6;
        }
        if (currentStep == 1 || currentStep == 0)
            nextButton.setVisibility(View.INVISIBLE);
        else nextButton.setVisibility(View.VISIBLE);
        showCurrentStep();
        Log.d("count++", "" + currentStep);

    }

    /**
     * Each call builds a new fragment instance and replaces whatever the container holds. A step
     * outside 1..6 changes nothing.
     */
    public void showCurrentStep() {
        if (currentStep == 1) {
            showPersonalInfo();
        } else if (currentStep == 2) {
            currentFragment = new ObjectiveFragment();
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.screenview, currentFragment);
            fragmentTransaction.commit();
        } else if (currentStep == 3) {
            currentFragment = new SkillsFragment();
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.screenview, currentFragment);
            fragmentTransaction.commit();
        } else if (currentStep == 4) {
            currentFragment = new HobbyFragment();
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.screenview, currentFragment);
            fragmentTransaction.commit();
        } else if (currentStep == 5) {
            currentFragment = new EducationFragment();
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.screenview, currentFragment);
            fragmentTransaction.commit();
        } else if (currentStep == 6) {
            currentFragment = new WorkFragment();
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.screenview, currentFragment);
            fragmentTransaction.commit();
        }

    }

    /**
     * Both the first display in onCreate and step 1 use this method, so the two paths always show
     * the same fragment.
     */
    public void showPersonalInfo() {
        currentFragment = new PersonalInfoFragment();
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.screenview, currentFragment);
        fragmentTransaction.commit();
    }

}
