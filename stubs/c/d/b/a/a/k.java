/*
 * Stand-in for the ads SDK's fullscreen content callback (an ad service: plain, nothing
 * fetched).
 */
package c.d.b.a.a;

public class k {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(a_2 error) {
    }

    /** The ad was shown. */
    public void c() {
    }
}
