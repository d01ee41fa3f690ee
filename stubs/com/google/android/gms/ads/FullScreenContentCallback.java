/*
 * Stand-in for the ads SDK's fullscreen content callback (an ad service: plain, nothing
 * fetched).
 */
package com.google.android.gms.ads;

public class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
