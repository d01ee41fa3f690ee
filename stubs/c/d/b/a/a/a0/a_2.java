/*
 * Stand-in for the ads SDK's fullscreen (interstitial) ad (an ad service: plain, nothing
 * fetched). A load delivers a new ad through the main looper; showing it reports shown, then
 * dismissed.
 */
package c.d.b.a.a.a0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.d.b.a.a.f;
import c.d.b.a.a.k;

public class a_2 {
    public k callback;

    /** Loads an ad for the unit and hands it to the load callback. */
    public static void a(Context context, String adUnitId, f request, final b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new a_2()));
    }

    /** Sets the callback of the fullscreen content. */
    public void b(k callback) {
        this.callback = callback;
    }

    /** Shows the ad; the user closes it at once. */
    public void d(Activity activity) {
        if (callback != null) {
            callback.c();
            callback.a();
        }
    }
}
