/*
 * Stand-in for the ads SDK's checks and log (an ad service: plain, nothing fetched).
 */
package c.d.b.a.a.x;

import android.os.Looper;
import android.util.Log;

public class a_2 {
    public static final String TAG = "Ads";

    /** Fails with the message when called off the main thread. */
    public static void b(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static void g2(String message) {
        Log.i(TAG, message);
    }

    public static void a3(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void G2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
