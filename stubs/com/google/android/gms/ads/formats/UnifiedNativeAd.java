/*
 * Stand-in for the ads SDK's native ad (an ad service: plain, nothing fetched).
 */
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
}
