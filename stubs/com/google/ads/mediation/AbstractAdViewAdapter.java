/*
 * Stand-in for the ads SDK's mediation adapter (an ad service: plain, nothing fetched): holds the
 * loaded interstitial.
 */
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
    public c.d.b.a.a.a0.a_2 zzb;
}
