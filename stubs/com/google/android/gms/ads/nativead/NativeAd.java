/*
 * Stand-in for the ads SDK's native ad (an ad service: plain, nothing fetched), for its listener
 * type.
 */
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
    }
}
