package c.d.b.a.a.b0;

/**
 * Stand-in for the ads SDK's mediation interstitial listener type (an ad service: plain, nothing
 * fetched).
 */
public interface k {
}
