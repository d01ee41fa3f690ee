/*
 * Stand-in for the ads SDK's ad error (an ad service: plain, nothing fetched).
 */
package c.d.b.a.a;

public class a_2 {
}
