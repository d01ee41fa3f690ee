package app.ads;

import android.util.Log;

import com.talrenix.resumebuilder.resumemaker.free.talrenixActivity;

public class TalrenixAdCallback extends c.d.b.a.a.k {

    public final talrenixActivity.AdLoadCallback listener;


    public TalrenixAdCallback(talrenixActivity.AdLoadCallback listener) {
        this.listener = listener;
    }


    @Override
    public void a() {
        // Called when fullscreen content is dismissed.

        listener.outer.loadInterstitialAd();

        // The PDF save runs from this callback, after the next ad load is requested.
        listener.outer.saveAsPdf();
    }

    @Override
    public void b(c.d.b.a.a.a_2 adError) {

        // Clears the static field shared by every talrenixActivity instance.
        talrenixActivity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
        // The PDF is still saved.
        listener.outer.saveAsPdf();
    }

    @Override
    public void c() {
        // Called when fullscreen content is shown.
        Log.d("TAG", "The ad was shown.");
    }

}
