/*
 * Stand-in for the ads SDK's ad size (an ad service: plain, nothing fetched).
 */
package c.d.b.a.a;

public class g {
    /** The banner size. */
    public static final g n = new g();
}
