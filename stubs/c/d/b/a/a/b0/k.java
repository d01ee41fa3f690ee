/*
 * Stand-in for the ads SDK's mediation interstitial listener type (an ad service: plain, nothing
 * fetched).
 */
package c.d.b.a.a.b0;

public interface k {
}
