/*
 * Stand-in for the ads SDK's ad listener (an ad service: plain, nothing fetched).
 */
package c.d.b.a.a;

public abstract class c_2 {
    /** Closed. */
    public void b() {
    }

    /** Failed to load. */
    public void c(l error) {
    }

    /** Loaded. */
    public void f() {
    }

    /** Opened. */
    public void h() {
    }
}
