/*
 * Stand-in for the ads SDK's mediation listener (an ad service: plain, nothing fetched): passes
 * the adapter's events on to the remote side.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public class MediationListener implements MediationInterstitialListener, MediationBannerListener {
    /** The remote side of the listener. */
    public interface Remote {
        void onAdClicked() throws RemoteException;

        void onAppEvent(String name, String data) throws RemoteException;

        void onAdClosed() throws RemoteException;

        void onAdLoaded() throws RemoteException;

        void onAdOpened() throws RemoteException;

        void onAdFailedToLoad(LoadAdError error) throws RemoteException;
    }

    interface Call {
        void run() throws RemoteException;
    }

    public final Remote remote;

    public MediationListener(Remote remote) {
        this.remote = remote;
    }

    static void forward(Call call) {
        try {
            call.run();
        } catch (RemoteException e) {
            AdsLog.warn("#007 Could not call remote method.", e);
        }
    }

    public void onAdClosed(AbstractAdViewAdapter adapter) {
        forward(remote::onAdClosed);
    }

    public void onAdOpened(AbstractAdViewAdapter adapter) {
        forward(remote::onAdOpened);
    }

    public void onAdLoaded(AbstractAdViewAdapter adapter) {
        forward(remote::onAdLoaded);
    }

    /** An interstitial or a banner failed to load. */
    public void onAdFailedToLoad(AbstractAdViewAdapter adapter, LoadAdError error) {
        forward(() -> remote.onAdFailedToLoad(error));
    }
}
