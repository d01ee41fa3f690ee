package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.talrenix.resumebuilder.resumemaker.free.talrenixActivity;

public class TalrenixAdCallback extends FullScreenContentCallback {

    public final talrenixActivity.AdLoadCallback listener;


    public TalrenixAdCallback(talrenixActivity.AdLoadCallback listener) {
        this.listener = listener;
    }


    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.

        listener.outer.loadInterstitialAd();

        // The PDF save runs from this callback, after the next ad load is requested.
        listener.outer.saveAsPdf();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {

        // Clears the static field shared by every talrenixActivity instance.
        talrenixActivity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
        // The PDF is still saved.
        listener.outer.saveAsPdf();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Log.d("TAG", "The ad was shown.");
    }

}
