package c.d.b.a.a;

/**
 * Stand-in for the ads SDK's ad error (an ad service: plain, nothing fetched).
 */
public class a_2 {
}
