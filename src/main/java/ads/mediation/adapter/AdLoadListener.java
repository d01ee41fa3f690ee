package ads.mediation.adapter;

import c.d.b.a.e.a.ke;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdLoadListener extends InterstitialAdLoadCallback {
    public final AbstractAdViewAdapter adapter;
    public final c.d.b.a.a.b0.k listener;

    public AdLoadListener(AbstractAdViewAdapter adapter, c.d.b.a.a.b0.k listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        ((ke) this.listener).d(this.adapter, error);
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        // The loaded ad is stored on the adapter and given a forwarder before the listener is
        // notified. Callbacks arriving right after notification are therefore already routed.
        this.adapter.zzb = ad;
        ad.setFullScreenContentCallback(new AdListenerForwarder(this.adapter, this.listener));
        ((ke) this.listener).f(this.adapter);
    }

}
