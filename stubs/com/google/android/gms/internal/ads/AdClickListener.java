/*
 * Stand-in for the ads SDK's click listener (an ad service: plain, nothing fetched).
 */
package com.google.android.gms.internal.ads;

public interface AdClickListener {
    void onAdClicked();
}
