package c.d.b.a.a.y;

/**
 * Stand-in for the ads SDK's initialisation status (an ad service: plain, nothing fetched).
 */
public class b_2 {
}
