/*
 * Stand-in for the ads SDK's native-ad image (an ad service: plain, nothing fetched).
 */
package c.d.b.a.a.v;

public abstract class c_2 {
}
