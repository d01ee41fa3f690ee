/*
 * Stand-in for the ads SDK's ad request (an ad service: plain, nothing fetched).
 */
package c.d.b.a.a;

public class f {
    /** The request's builder. */
    public static class a_2 {
    }

    public f(a_2 builder) {
    }

    /** A request with the defaults. */
    public static f a() {
        return new f(new a_2());
    }
}
