package app.resume.editor;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.talrenix.resumebuilder.resumemaker.free.resumebuilder.History.HistoryListActivity;
import com.talrenix.resumebuilder.resumemaker.free.resumebuilder.InformationActivities.InfoMain_panelActivity;

/**
 * Receives the fullscreen ad events of InfoMain_panelActivity. Whether the ad shows or fails, it
 * does not block the history list.
 */
public class HistoryAdCallback extends FullScreenContentCallback {
    public final InfoMain_panelActivity.InfoPanelCallback owner;
    public HistoryAdCallback(InfoMain_panelActivity.InfoPanelCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Loads the next ad.
        owner.activity.loadInterstitialAd();
        // The history list opens after the next ad load is requested.
        Intent intent = new Intent(owner.activity, HistoryListActivity.class);
        owner.activity.startActivity(intent);
    }

    /**
     * Drops the shared static reference to the ad that failed to show and opens the history list.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        InfoMain_panelActivity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
        owner.activity.startActivity(new Intent(owner.activity, HistoryListActivity.class));
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Log.d("TAG", "The ad was shown.");
    }
}
