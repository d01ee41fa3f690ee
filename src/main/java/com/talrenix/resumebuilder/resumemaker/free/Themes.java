/*
 * Lets the user swipe through 50 CV layouts and pick one, showing a banner ad and, when one has
 * loaded, a full-screen interstitial. onCreate builds the template list, gives it to the pager
 * adapter and keeps the pager's selected index in currentPosition. The select button rebuilds the
 * list and reads the entry at that index. It then either shows the interstitial or opens
 * talrenixActivity with that entry's layout id. The static interstitialAd is the shared state: the
 * load callbacks write it, and the select handler reads it to choose its branch.
 */
package com.talrenix.resumebuilder.resumemaker.free;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.util.ApiUtils;
import app.ads.ThemeAdCallback;
import app.resume.picker.TemplateAdapter;
import app.resume.picker.TemplateItem;
import app.ui.pager.transform.PageTransformer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

/**
 * Template picker: pages through the list built by loadTemplates and, on select, passes the
 * layout id of the template at the current pager index to talrenixActivity under "idd".
 */
public class Themes extends AppCompatActivity {
    /**
     * Static, so it outlives this activity instance and other classes can see it. It is null until
     * a load succeeds, and null again after a failed load.
     */
    public static InterstitialAd interstitialAd;
    public ViewPager viewPager;
    public Button selectButton;
    /**
     * Pager index of the template on screen, kept in step by onPageSelected. It starts at 0, so
     * pressing select without swiping picks the first entry, id "1" with temp_lyt1.
     */
    public int currentPosition = 0;
    public ArrayList<TemplateItem> templates;

    /**
     * Overrides back handling without calling super, so the system back button leaves this screen
     * open.
     */
    public void onBackPressed() {
    }

    /**
     * The two callbacks are the only writers of interstitialAd. A failed load sets it to null, so
     * the next select goes straight to talrenixActivity.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The callback is an anonymous AdLoadCallback, so it carries the outer field that points
        // at this activity.
        InterstitialAd.load(this, getString(R.string.intercitial_ad_unit_id), adRequest, new AdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                Themes.interstitialAd = ad;
                // Inside the callback, this is the load callback rather than the activity.
                // ThemeAdCallback therefore receives the object whose outer field holds the Themes
                // instance.
                Themes.interstitialAd.setFullScreenContentCallback(new ThemeAdCallback(this));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Themes.interstitialAd = null;
            }
        });
    }

    /**
     * Abstract only so it can be subclassed inline. It adds nothing but outer, a public reference
     * to the enclosing activity for code that is handed the callback.
     */
    public abstract class AdLoadCallback extends InterstitialAdLoadCallback {
        public final Themes outer = Themes.this;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_themes);
        AdView adView = findViewById(R.id.adView);
        // The banner uses its own request, separate from the interstitial loaded next.
        adView.loadAd(new AdRequest.Builder().build());
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setTitle("CV Templates");
        // Starts the interstitial load early so it can finish before the user presses select.
        // Until a callback runs, interstitialAd keeps whatever value it already had.
        loadInterstitialAd();
        this.viewPager = findViewById(R.id.view_pager);
        getSharedPreferences("abc", MODE_PRIVATE);
        this.viewPager = findViewById(R.id.pager);
        // Must run before the adapter is built, because the adapter is constructed from
        // this.templates.
        loadTemplates();
        this.viewPager.setAdapter(new TemplateAdapter(this.templates, this));
        this.viewPager.setPageTransformer(true, new PageTransformer());
        this.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentPosition in step with the page the user lands on, so the select
                // handler reads the template currently shown.
                Themes.this.currentPosition = Themes.this.viewPager.getCurrentItem();
            }
        });
        this.selectButton = findViewById(R.id.btn);
        this.selectButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Rebuilds the list before reading it. The build order is fixed, so the index the
                // pager reports still maps to the same entry.
                Themes.this.loadTemplates();
                // The list holds 50 entries, so currentPosition must be from 0 to 49 or get
                // throws.
                TemplateItem selected = Themes.this.templates.get(Themes.this.currentPosition);
                // With a loaded ad, this handler neither starts talrenixActivity nor finishes. The
                // else branch is the only direct navigation in this method.
                if (Themes.interstitialAd != null) {
                    // Shown over this activity. The ad object stays in interstitialAd, since this
                    // handler does not clear it.
                    Themes.interstitialAd.show(Themes.this);
                } else {
                    Toast.makeText(Themes.this.getApplicationContext(), "Template Selected", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(Themes.this.getApplicationContext(), talrenixActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // "idd" is the layout id of the entry at that index. For example, position 3 is
                    // the entry with id "11", temp_lyt11.
                    intent.putExtra("idd", selected.layoutId);
                    Themes.this.startActivity(intent);
                    // Finishing the picker means that pressing back in talrenixActivity does not
                    // come back here.
                    Themes.this.finish();
                }
            }
        });
    }

    /**
     * Replaces templates with a fresh list of 50 entries rather than appending. The ids are
     * deliberately not in numeric order. The list order maps each pager index to the template sent
     * as "idd", so inserting or reordering entries changes which template each index selects.
     */
    public void loadTemplates() {
        this.templates = new ArrayList<>();
        // Index 0. Each entry's index is its place in this call sequence, so the order of these
        // calls alone decides the pager order.
        ApiUtils.addListItem("1", R.layout.temp_lyt1, this.templates);
        ApiUtils.addListItem("2", R.layout.temp_lyt2, this.templates);
        ApiUtils.addListItem("3", R.layout.temp_lyt3, this.templates);
        ApiUtils.addListItem("11", R.layout.temp_lyt11, this.templates);
        ApiUtils.addListItem("12", R.layout.temp_lyt12, this.templates);
        ApiUtils.addListItem("13", R.layout.temp_lyt13, this.templates);
        ApiUtils.addListItem("21", R.layout.temp_lyt21, this.templates);
                ApiUtils.addListItem("22", R.layout.temp_lyt22, this.templates);
        ApiUtils.addListItem("23", R.layout.temp_lyt23, this.templates);
        ApiUtils.addListItem("24", R.layout.temp_lyt24, this.templates);
        ApiUtils.addListItem("30", R.layout.temp_lyt30, this.templates);
        ApiUtils.addListItem("31", R.layout.temp_lyt31, this.templates);
        ApiUtils.addListItem("32", R.layout.temp_lyt32, this.templates);
        ApiUtils.addListItem("33", R.layout.temp_lyt33, this.templates);
        ApiUtils.addListItem("34", R.layout.temp_lyt34, this.templates);
        ApiUtils.addListItem("39", R.layout.temp_lyt39, this.templates);
        ApiUtils.addListItem("40", R.layout.temp_lyt40, this.templates);
        ApiUtils.addListItem("41", R.layout.temp_lyt41, this.templates);
        ApiUtils.addListItem("42", R.layout.temp_lyt42, this.templates);
        ApiUtils.addListItem("43", R.layout.temp_lyt43, this.templates);
        // Index 20. The ids 4 to 7 come only after 43 in the sequence.
        ApiUtils.addListItem("4", R.layout.temp_lyt4, this.templates);
        ApiUtils.addListItem("5", R.layout.temp_lyt5, this.templates);
        ApiUtils.addListItem("6", R.layout.temp_lyt6, this.templates);
        ApiUtils.addListItem("7", R.layout.temp_lyt7, this.templates);
        ApiUtils.addListItem("10", R.layout.temp_lyt10, this.templates);
        ApiUtils.addListItem("25", R.layout.temp_lyt25, this.templates);
        ApiUtils.addListItem("26", R.layout.temp_lyt26, this.templates);
        ApiUtils.addListItem("27", R.layout.temp_lyt27, this.templates);
        ApiUtils.addListItem("28", R.layout.temp_lyt28, this.templates);
        ApiUtils.addListItem("14", R.layout.temp_lyt14, this.templates);
        ApiUtils.addListItem("15", R.layout.temp_lyt15, this.templates);
        ApiUtils.addListItem("16", R.layout.temp_lyt16, this.templates);
        ApiUtils.addListItem("17", R.layout.temp_lyt17, this.templates);
        ApiUtils.addListItem("8", R.layout.temp_lyt8, this.templates);
        ApiUtils.addListItem("9", R.layout.temp_lyt9, this.templates);
        ApiUtils.addListItem("48", R.layout.temp_lyt48, this.templates);
        ApiUtils.addListItem("49", R.layout.temp_lyt49, this.templates);
        ApiUtils.addListItem("50", R.layout.temp_lyt50, this.templates);
        ApiUtils.addListItem("45", R.layout.temp_lyt45, this.templates);
        ApiUtils.addListItem("35", R.layout.temp_lyt35, this.templates);
        ApiUtils.addListItem("36", R.layout.temp_lyt36, this.templates);
        ApiUtils.addListItem("37", R.layout.temp_lyt37, this.templates);
        ApiUtils.addListItem("38", R.layout.temp_lyt38, this.templates);
        ApiUtils.addListItem("18", R.layout.temp_lyt18, this.templates);
        ApiUtils.addListItem("19", R.layout.temp_lyt19, this.templates);
        ApiUtils.addListItem("20", R.layout.temp_lyt20, this.templates);
        ApiUtils.addListItem("29", R.layout.temp_lyt29, this.templates);
        ApiUtils.addListItem("44", R.layout.temp_lyt44, this.templates);
        ApiUtils.addListItem("46", R.layout.temp_lyt46, this.templates);
        // Index 49, the last entry. Ids 1 to 50 each appear exactly once, and each id matches the
        // number of its layout.
        ApiUtils.addListItem("47", R.layout.temp_lyt47, this.templates);
    }
}
