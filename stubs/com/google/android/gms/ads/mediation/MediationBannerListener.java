/*
 * Stand-in for the ads SDK's mediation banner listener type (an ad service: plain, nothing
 * fetched).
 */
package com.google.android.gms.ads.mediation;

public interface MediationBannerListener {
}
