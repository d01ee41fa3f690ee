/*
 * Relays full-screen interstitial events to the mediation listener. Showing the ad reports it as
 * opened and dismissing it reports it as closed, each tagged with the adapter. AdLoadListener
 * attaches one instance to every ad that loads, so both classes share the same adapter and
 * listener pair.
 */
package ads.mediation.adapter;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.internal.ads.MediationListener;

public final class AdListenerForwarder extends FullScreenContentCallback {
    public final AbstractAdViewAdapter adapter;
    public final MediationInterstitialListener listener;

    public AdListenerForwarder(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        ((MediationListener) this.listener).onAdClosed(this.adapter);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        ((MediationListener) this.listener).onAdOpened(this.adapter);
    }
}
