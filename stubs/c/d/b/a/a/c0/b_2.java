/*
 * Stand-in for the ads SDK's native ad (an ad service: plain, nothing fetched), for its listener
 * type.
 */
package c.d.b.a.a.c0;

public class b_2 {
    /** Native-ad listener. */
    public interface c_2 {
    }
}
