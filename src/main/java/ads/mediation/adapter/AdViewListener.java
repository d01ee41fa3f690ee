package ads.mediation.adapter;

import android.os.RemoteException;

import c.d.b.a.e.a.ke;
import c.d.b.a.e.a.ps2;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.Objects;

/**
 * Forwards banner ad events to the mediation listener, which must be a ke or the cast throws.
 */
public final class AdViewListener extends AdListener implements c.d.b.a.a.t.c_2, ps2 {
    public final AbstractAdViewAdapter adapter;
    public final c.d.b.a.a.b0.h listener;

    public AdViewListener(AbstractAdViewAdapter adapter, c.d.b.a.a.b0.h listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void G() {
        // Each callback follows the same pattern. It casts and null-checks the listener, emits the
        // main-thread message, logs the event, then calls the remote side.
        ke mediationListener = (ke) this.listener;
        Objects.requireNonNull(mediationListener);
        c.d.b.a.a.x.a_2.b("#008 Must be called on the main UI thread.");
        c.d.b.a.a.x.a_2.g2("Adapter called onAdClicked.");
        try {
            mediationListener.a.b();
        } catch (RemoteException e) {
            // RemoteException is logged and swallowed, so a failed forward never propagates out of
            // the ad callback.
            c.d.b.a.a.x.a_2.a3("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void a(String name, String data) {
        ke mediationListener = (ke) this.listener;
        Objects.requireNonNull(mediationListener);
        c.d.b.a.a.x.a_2.b("#008 Must be called on the main UI thread.");
        c.d.b.a.a.x.a_2.g2("Adapter called onAppEvent.");
        try {
            // The app event's name and data are passed through unchanged.
            mediationListener.a.s1(name, data);
        } catch (RemoteException e) {
            c.d.b.a.a.x.a_2.a3("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdClosed() {
        ke mediationListener = (ke) this.listener;
        Objects.requireNonNull(mediationListener);
        c.d.b.a.a.x.a_2.b("#008 Must be called on the main UI thread.");
        c.d.b.a.a.x.a_2.g2("Adapter called onAdClosed.");
        try {
            mediationListener.a.c();
        } catch (RemoteException e) {
            c.d.b.a.a.x.a_2.a3("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdLoaded() {
        ke mediationListener = (ke) this.listener;
        Objects.requireNonNull(mediationListener);
        c.d.b.a.a.x.a_2.b("#008 Must be called on the main UI thread.");
        c.d.b.a.a.x.a_2.g2("Adapter called onAdLoaded.");
        try {
            mediationListener.a.g();
        } catch (RemoteException e) {
            c.d.b.a.a.x.a_2.a3("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdOpened() {
        ke mediationListener = (ke) this.listener;
        Objects.requireNonNull(mediationListener);
        c.d.b.a.a.x.a_2.b("#008 Must be called on the main UI thread.");
        c.d.b.a.a.x.a_2.g2("Adapter called onAdOpened.");
        try {
            mediationListener.a.j();
        } catch (RemoteException e) {
            c.d.b.a.a.x.a_2.a3("#007 Could not call remote method.", e);
        }
    }

    /**
     * The error path forwards directly, without the null check, logging or RemoteException
     * handling used above.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        ((ke) this.listener).b(this.adapter, error);
    }
}
