/*
 * Stand-in for the ads SDK's native-ad base (an ad service: plain, nothing fetched), for its image
 * type.
 */
package com.google.android.gms.ads.formats;

public abstract class NativeAd {
    public abstract static class Image {
    }
}
