/*
 * Stand-in for the ads SDK's click listener (an ad service: plain, nothing fetched).
 */
package c.d.b.a.e.a;

public interface ps2 {
    /** Clicked. */
    void G();
}
