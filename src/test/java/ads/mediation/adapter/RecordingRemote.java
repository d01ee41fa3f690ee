package ads.mediation.adapter;

import android.os.RemoteException;

import c.d.b.a.e.a.ke;

import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;
import java.util.List;

/**
 * The remote side of a mediation listener, as a host has it: notes what it hears, or fails.
 */
public class RecordingRemote implements ke.Remote {
    public final List<String> heard = new ArrayList<>();
    public boolean failing;

    void hear(String event) throws RemoteException {
        if (failing) {
            throw new RemoteException("gone");
        }
        heard.add(event);
    }

    @Override
    public void b() throws RemoteException {
        hear("clicked");
    }

    @Override
    public void s1(String name, String data) throws RemoteException {
        hear("event " + name + "=" + data);
    }

    @Override
    public void c() throws RemoteException {
        hear("closed");
    }

    @Override
    public void g() throws RemoteException {
        hear("loaded");
    }

    @Override
    public void j() throws RemoteException {
        hear("opened");
    }

    @Override
    public void e(LoadAdError error) throws RemoteException {
        hear("failed " + error.getCode());
    }
}
