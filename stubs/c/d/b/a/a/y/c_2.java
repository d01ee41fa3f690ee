/*
 * Stand-in for the ads SDK's initialisation listener (an ad service: plain, nothing fetched).
 */
package c.d.b.a.a.y;

public interface c_2 {
    void a(b_2 status);
}
