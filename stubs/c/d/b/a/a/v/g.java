/*
 * Stand-in for the ads SDK's native ad (an ad service: plain, nothing fetched).
 */
package c.d.b.a.a.v;

public abstract class g {
}
