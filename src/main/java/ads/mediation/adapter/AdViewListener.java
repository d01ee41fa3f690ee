/*
 * Turns banner ad events into calls on the mediation listener. Clicks, app events, opens, closes
 * and loads each go straight to the listener's remote object after a log line. A RemoteException
 * there is logged as a warning and swallowed. Load failures instead go through the listener's own
 * onAdFailedToLoad together with the adapter.
 */
package ads.mediation.adapter;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AppEventListener;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdClickListener;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.MediationListener;

import java.util.Objects;

/**
 * Forwards banner ad events to the mediation listener, which must be a MediationListener or the
 * cast throws.
 */
public final class AdViewListener extends AdListener implements AppEventListener, AdClickListener {
    public final AbstractAdViewAdapter adapter;
    public final MediationBannerListener listener;

    public AdViewListener(AbstractAdViewAdapter adapter, MediationBannerListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    /**
     * Works only on the main UI thread: checkMainThread rejects any other thread before anything
     * is logged or sent.
     */
    @Override
    public final void onAdClicked() {
        MediationListener mediationListener = (MediationListener) this.listener;
        Objects.requireNonNull(mediationListener);
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.info("Adapter called onAdClicked.");
        try {
            // A failure across the remote boundary is logged and dropped, so the event is lost but
            // the caller never sees the exception.
            mediationListener.remote.onAdClicked();
        } catch (RemoteException e) {
            AdsLog.warn("#007 Could not call remote method.", e);
        }
    }

    /**
     * Passes the app event name and data through unchanged to the remote listener.
     */
    @Override
    public final void onAppEvent(String name, String data) {
        MediationListener mediationListener = (MediationListener) this.listener;
        Objects.requireNonNull(mediationListener);
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.info("Adapter called onAppEvent.");
        try {
            mediationListener.remote.onAppEvent(name, data);
        } catch (RemoteException e) {
            AdsLog.warn("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdClosed() {
        MediationListener mediationListener = (MediationListener) this.listener;
        Objects.requireNonNull(mediationListener);
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.info("Adapter called onAdClosed.");
        try {
            mediationListener.remote.onAdClosed();
        } catch (RemoteException e) {
            AdsLog.warn("#007 Could not call remote method.", e);
        }
    }

    /**
     * The remote call takes no arguments, so the load is reported without the adapter, unlike in
     * onAdFailedToLoad.
     */
    @Override
    public final void onAdLoaded() {
        MediationListener mediationListener = (MediationListener) this.listener;
        Objects.requireNonNull(mediationListener);
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.info("Adapter called onAdLoaded.");
        try {
            mediationListener.remote.onAdLoaded();
        } catch (RemoteException e) {
            AdsLog.warn("#007 Could not call remote method.", e);
        }
    }

    /**
     * Opening is reported with the same main-thread check and the same swallowed RemoteException
     * as the other events.
     */
    @Override
    public final void onAdOpened() {
        MediationListener mediationListener = (MediationListener) this.listener;
        Objects.requireNonNull(mediationListener);
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsLog.info("Adapter called onAdOpened.");
        try {
            mediationListener.remote.onAdOpened();
        } catch (RemoteException e) {
            AdsLog.warn("#007 Could not call remote method.", e);
        }
    }

    /**
     * Unlike the other callbacks, this one skips the direct remote call and hands the error, with
     * the adapter, to the listener's own onAdFailedToLoad.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        ((MediationListener) this.listener).onAdFailedToLoad(this.adapter, error);
    }
}
