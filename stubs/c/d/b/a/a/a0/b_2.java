/*
 * Stand-in for the ads SDK's fullscreen-ad load callback (an ad service: plain, nothing fetched).
 */
package c.d.b.a.a.a0;

public abstract class b_2 {
    /** The ad loaded. */
    public abstract void b(Object ad);

    /** The load failed. */
    public abstract void a(c.d.b.a.a.l error);
}
