/*
 * Stand-in for Play services' checks (part of the ads SDK's stand-in: plain, nothing fetched).
 */
package com.google.android.gms.common.internal;

import android.os.Looper;

public class Preconditions {
    /** Fails with the message when called off the main thread. */
    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
