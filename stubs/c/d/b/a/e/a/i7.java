/*
 * Stand-in for the ads SDK's native ad (an ad service: plain, nothing fetched): its assets are
 * read from the remote side, its images and video controller are held here.
 */
package c.d.b.a.e.a;

import android.os.RemoteException;

import c.d.b.a.a.v.c_2;
import c.d.b.a.a.v.g;

import com.google.android.gms.ads.VideoController;

import java.util.List;

public class i7 extends g {
    /** The remote side of a native ad; every read may fail with a RemoteException. */
    public interface Remote {
        String b() throws RemoteException;

        String f() throws RemoteException;

        String j() throws RemoteException;

        String g() throws RemoteException;

        double i() throws RemoteException;

        String k() throws RemoteException;

        String m() throws RemoteException;

        c.d.b.a.c.a_2 J() throws RemoteException;

        Object o() throws RemoteException;
    }

    public final Remote a;
    public final List<c_2> b;
    public final c_2 c_4;
    public final VideoController d = new VideoController();

    public i7(Remote remote, List<c_2> images, c_2 icon) {
        this.a = remote;
        this.b = images;
        this.c_4 = icon;
    }
}
