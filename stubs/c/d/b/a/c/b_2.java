/*
 * Stand-in for the ads SDK's object wrapper and unwrapper (an ad service: plain, nothing
 * fetched).
 */
package c.d.b.a.c;

public class b_2 extends a_2.a_3 {
    public final Object wrapped;

    public b_2(Object wrapped) {
        this.wrapped = wrapped;
    }

    /** The wrapped object; a wrapper from another process cannot be unwrapped. */
    public static Object j1(a_2 wrapper) {
        if (wrapper.asBinder() instanceof b_2) {
            return ((b_2) wrapper.asBinder()).wrapped;
        }
        throw new IllegalArgumentException("Could not unwrap " + wrapper);
    }
}
