/*
 * Checks, under Robolectric, how AdLoadListener and AdViewListener relay ad events through a
 * MediationListener to a RecordingRemote. It covers the order of relayed events, the handoff of a
 * loaded interstitial, logging when the remote call fails, and refusal of banner events off the
 * main thread. Each test plays the ad SDK by calling listener methods directly and then compares
 * remote.heard.
 */
package ads.mediation.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;


import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.MediationListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediationRelayTest {
    /**
     * JUnit builds a fresh test instance for each method, so heard starts empty in every test.
     */
    RecordingRemote remote = new RecordingRemote();
    MediationListener listener = new MediationListener(remote);
    AbstractAdViewAdapter adapter = new AbstractAdViewAdapter() {
    };

    /** The README's example: the ads SDK's part, played here. */
    @Test
    public void readmeExample() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        AdLoadListener interstitial = new AdLoadListener(adapter, listener);
        InterstitialAd ad = new InterstitialAd();
        interstitial.onAdLoaded(ad);
        // Showing the loaded ad yields both opened and closed, the two entries after the first
        // loaded.
        ad.show(activity);
        AdViewListener banner = new AdViewListener(adapter, listener);
        banner.onAdLoaded();
        banner.onAdClicked();
        banner.onAppEvent("prize", "gold");
        banner.onAdOpened();
        banner.onAdClosed();
        // Only the error code reaches the remote, so the message and domain go unchecked.
        banner.onAdFailedToLoad(new LoadAdError(3, "No fill.", "ads"));
        assertEquals(Arrays.asList("loaded", "opened", "closed", "loaded", "clicked", "event prize=gold",
                "opened", "closed", "failed 3"), remote.heard);
    }

    @Test
    public void theAdIsStoredAndRelayedBeforeTheListenerHearsOfIt() {
        InterstitialAd ad = new InterstitialAd();
        RecordingRemote checking = new RecordingRemote() {
            @Override
            public void onAdLoaded() {
                // Asserted inside onAdLoaded, so the adapter must already hold the ad in zzb, with
                // the forwarder on it, before the remote hears of the load.
                assertSame(ad, adapter.zzb);
                assertTrue(ad.callback instanceof AdListenerForwarder);
                heard.add("loaded");
            }
        };
        new AdLoadListener(adapter, new MediationListener(checking)).onAdLoaded(ad);
        assertEquals(List.of("loaded"), checking.heard);
        new AdLoadListener(adapter, listener).onAdFailedToLoad(new LoadAdError(2, "Network error.", "ads"));
        assertEquals(List.of("failed 2"), remote.heard);
    }

    @Test
    public void aFailedRemoteCallIsLoggedAndSwallowed() {
        remote.failing = true;
        new AdViewListener(adapter, listener).onAdClicked();
        // Index 0 is the call notice and index 1 the failure, so the notice is logged before the
        // remote is tried. The test passes only if onAdClicked does not rethrow.
        assertEquals("#007 Could not call remote method.", ShadowLog.getLogsForTag("Ads").get(1).msg);
        assertEquals("Adapter called onAdClicked.", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }

    @Test
    public void bannerEventsOffTheMainThreadAreRefused() throws InterruptedException {
        // An array slot carries the exception out of the lambda. If none is thrown it stays null,
        // and getMessage fails the test.
        Throwable[] refused = new Throwable[1];
        Thread host = new Thread(() -> {
            try {
                new AdViewListener(adapter, listener).onAdLoaded();
            } catch (IllegalStateException e) {
                refused[0] = e;
            }
        });
        host.start();
        host.join();
        assertEquals("#008 Must be called on the main UI thread.", refused[0].getMessage());
        assertTrue(remote.heard.isEmpty());
    }
}
