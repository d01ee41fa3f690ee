/*
 * Stand-in for the ads SDK's ad size (an ad service: plain, nothing fetched).
 */
package com.google.android.gms.ads;

public class AdSize {
    /**
     * Has no dimensions, unlike the SDK's banner size.
     */
    public static final AdSize BANNER = new AdSize();
}
