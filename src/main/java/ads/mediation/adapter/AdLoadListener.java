/*
 * Relays the interstitial load result to the mediation listener, either as a failure carrying its
 * LoadAdError or as a success.
 */
package ads.mediation.adapter;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.internal.ads.MediationListener;

public final class AdLoadListener extends InterstitialAdLoadCallback {
    public final AbstractAdViewAdapter adapter;
    public final MediationInterstitialListener listener;

    public AdLoadListener(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        ((MediationListener) this.listener).onAdFailedToLoad(this.adapter, error);
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        // The ad is stored on the adapter and its content callback installed before onAdLoaded is
        // reported, so a listener that reacts to the load already finds a ready ad.
        this.adapter.zzb = ad;
        ad.setFullScreenContentCallback(new AdListenerForwarder(this.adapter, this.listener));
        ((MediationListener) this.listener).onAdLoaded(this.adapter);
    }

}
