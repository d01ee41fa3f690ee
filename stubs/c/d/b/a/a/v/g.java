package c.d.b.a.a.v;

/**
 * Stand-in for the ads SDK's native ad (an ad service: plain, nothing fetched).
 */
public abstract class g {
}
