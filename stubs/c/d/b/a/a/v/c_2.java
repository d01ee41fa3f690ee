package c.d.b.a.a.v;

/**
 * Stand-in for the ads SDK's native-ad image (an ad service: plain, nothing fetched).
 */
public abstract class c_2 {
}
