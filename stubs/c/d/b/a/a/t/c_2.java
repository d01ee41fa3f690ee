/*
 * Stand-in for the ads SDK's app event listener (an ad service: plain, nothing fetched).
 */
package c.d.b.a.a.t;

public interface c_2 {
    void a(String name, String data);
}
