/*
 * Stand-in for the ads SDK's log (an ad service: plain, nothing fetched).
 */
package com.google.android.gms.internal.ads;

import android.util.Log;

public class AdsLog {
    public static final String TAG = "Ads";

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
