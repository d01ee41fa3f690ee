package ads.mediation.adapter;

import c.d.b.a.e.a.ke;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Relays two callbacks of the loaded ad to the mediation listener, passing the adapter along.
 */
public final class AdListenerForwarder extends FullScreenContentCallback {
    public final AbstractAdViewAdapter adapter;
    public final c.d.b.a.a.b0.k listener;

    public AdListenerForwarder(AbstractAdViewAdapter adapter, c.d.b.a.a.b0.k listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        ((ke) this.listener).a(this.adapter);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        ((ke) this.listener).g(this.adapter);
    }
}
