/*
 * Stand-in for the ads SDK's mediation listener (an ad service: plain, nothing fetched): passes
 * the adapter's events on to the remote side.
 */
package c.d.b.a.e.a;

import android.os.RemoteException;

import c.d.b.a.a.b0.h;
import c.d.b.a.a.b0.k;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.LoadAdError;

public class ke implements k, h {
    /** The remote side of the listener. */
    public interface Remote {
        void b() throws RemoteException;

        void s1(String name, String data) throws RemoteException;

        void c() throws RemoteException;

        void g() throws RemoteException;

        void j() throws RemoteException;

        void e(LoadAdError error) throws RemoteException;
    }

    interface Call {
        void run() throws RemoteException;
    }

    public final Remote a;

    public ke(Remote remote) {
        this.a = remote;
    }

    static void forward(Call call) {
        try {
            call.run();
        } catch (RemoteException e) {
            c.d.b.a.a.x.a_2.a3("#007 Could not call remote method.", e);
        }
    }

    /** Closed. */
    public void a(AbstractAdViewAdapter adapter) {
        forward(a::c);
    }

    /** Opened. */
    public void g(AbstractAdViewAdapter adapter) {
        forward(a::j);
    }

    /** Loaded. */
    public void f(AbstractAdViewAdapter adapter) {
        forward(a::g);
    }

    /** An interstitial failed to load. */
    public void d(AbstractAdViewAdapter adapter, LoadAdError error) {
        forward(() -> a.e(error));
    }

    /** A banner failed to load. */
    public void b(AbstractAdViewAdapter adapter, LoadAdError error) {
        forward(() -> a.e(error));
    }
}
