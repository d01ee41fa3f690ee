/*
 * Stand-in for the ads SDK's initialisation status (an ad service: plain, nothing fetched).
 */
package c.d.b.a.a.y;

public class b_2 {
}
