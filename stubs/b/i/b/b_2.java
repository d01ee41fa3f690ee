/*
 * Stand-in for the ads SDK's initialiser (an ad service: plain, nothing fetched). Initialising
 * reports completion at once.
 */
package b.i.b;

import android.content.Context;

public class b_2 {
    public static void D(Context context, c.d.b.a.a.y.c_2 listener) {
        listener.a(new c.d.b.a.a.y.b_2());
    }
}
