package com.google.ads.mediation;

/**
 * Stand-in for the ads SDK's mediation adapter (an ad service: plain, nothing fetched): holds the
 * loaded interstitial.
 */
public abstract class AbstractAdViewAdapter {
    public c.d.b.a.a.a0.a_2 zzb;
}
