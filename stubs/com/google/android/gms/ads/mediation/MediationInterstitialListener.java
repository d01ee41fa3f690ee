/*
 * Stand-in for the ads SDK's mediation interstitial listener type (an ad service: plain, nothing
 * fetched).
 */
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
}
