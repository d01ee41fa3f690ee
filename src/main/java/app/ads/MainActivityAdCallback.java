/*
 * Full-screen ad callback for MainActivity that, once the ad ends, opens the screen the user
 * picked before it. The outer MainActivity's selectedScreen, read through the listener, chooses
 * the target. On dismissal a new ad is requested and a 1 to 5 chain maps the value to an activity.
 * On a show failure the static interstitialAd is cleared and the target is looked up in
 * MainActivity.SCREENS.
 */
package app.ads;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.talrenix.resumebuilder.resumemaker.free.CVTIPS;
import com.talrenix.resumebuilder.resumemaker.free.Developerintro;
import com.talrenix.resumebuilder.resumemaker.free.HelpApp;
import com.talrenix.resumebuilder.resumemaker.free.MainActivity;
import com.talrenix.resumebuilder.resumemaker.free.resumebuilder.History.HistoryListActivity;
import com.talrenix.resumebuilder.resumemaker.free.resumebuilder.InformationActivities.InfoMain_panelActivity;

public class MainActivityAdCallback extends FullScreenContentCallback {
    public final MainActivity.AdLoadCallback listener;

    public MainActivityAdCallback(MainActivity.AdLoadCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // A new interstitial is requested before navigating, even when no screen ends up opening.
        listener.outer.loadInterstitialAd();
        // Picks the target, for example 3 opens HistoryListActivity and 5 opens Developerintro,
        // each built on the application context.
        int screen = listener.outer.selectedScreen;
        Intent intent = null;
        if (screen == 1) {
            intent = new Intent(listener.outer.getApplicationContext(), InfoMain_panelActivity.class);
        } else if (screen == 2) {
            intent = new Intent(listener.outer.getApplicationContext(), CVTIPS.class);
        } else if (screen == 3) {
            intent = new Intent(listener.outer.getApplicationContext(), HistoryListActivity.class);
        } else if (screen == 4) {
            intent = new Intent(listener.outer.getApplicationContext(), HelpApp.class);
        } else if (screen == 5) {
            intent = new Intent(listener.outer.getApplicationContext(), Developerintro.class);
        } else {
            // Any value outside 1 to 5, such as 0, opens nothing, although the reload above has
            // already been requested.
            return;
        }
        listener.outer.startActivity(intent);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Static, so the ad is gone for every MainActivity instance. The lookup below reads
        // SCREENS[selectedScreen - 1], so 3 reads SCREENS[2] and a value below 1 throws
        // ArrayIndexOutOfBoundsException.
        MainActivity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
        // The chosen screen still opens.
        listener.outer.startActivity(new Intent(listener.outer.getApplicationContext(), MainActivity.SCREENS[listener.outer.selectedScreen - 1]));
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
