/*
 * Each callback becomes a short string in heard. For example, onAppEvent("prize", "gold") becomes
 * "event prize=gold", and a load error with code 3 becomes "failed 3". Tests compare these lists.
 */
package ads.mediation.adapter;

import android.os.RemoteException;


import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.MediationListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The remote side of a mediation listener, as a host has it: notes what it hears, or fails.
 */
public class RecordingRemote implements MediationListener.Remote {
    public final List<String> heard = new ArrayList<>();
    /**
     * Set by a test to make every later callback throw RemoteException.
     */
    public boolean failing;

    void hear(String event) throws RemoteException {
        // Throws before adding, so a failed call leaves heard unchanged.
        if (failing) {
            throw new RemoteException("gone");
        }
        heard.add(event);
    }

    @Override
    public void onAdClicked() throws RemoteException {
        hear("clicked");
    }

    @Override
    public void onAppEvent(String name, String data) throws RemoteException {
        hear("event " + name + "=" + data);
    }

    @Override
    public void onAdClosed() throws RemoteException {
        hear("closed");
    }

    @Override
    public void onAdLoaded() throws RemoteException {
        hear("loaded");
    }

    @Override
    public void onAdOpened() throws RemoteException {
        hear("opened");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) throws RemoteException {
        hear("failed " + error.getCode());
    }
}
