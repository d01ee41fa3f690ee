package ads.mediation.adapter;

import c.d.b.a.e.a.ke;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdLoadListener extends c.d.b.a.a.a0.b_2 {
    public final AbstractAdViewAdapter adapter;
    public final c.d.b.a.a.b0.k listener;

    public AdLoadListener(AbstractAdViewAdapter adapter, c.d.b.a.a.b0.k listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void a(c.d.b.a.a.l error) {
        ((ke) this.listener).d(this.adapter, error);
    }

    @Override
    public final void b(Object loaded) {
        c.d.b.a.a.a0.a_2 ad = (c.d.b.a.a.a0.a_2) loaded;
        // The loaded ad is stored on the adapter and given a forwarder before the listener is
        // notified. Callbacks arriving right after notification are therefore already routed.
        this.adapter.zzb = ad;
        ad.b(new AdListenerForwarder(this.adapter, this.listener));
        ((ke) this.listener).f(this.adapter);
    }

}
