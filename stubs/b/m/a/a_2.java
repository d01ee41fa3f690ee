/*
 * Stand-in for AndroidX's back-stack record: the transaction a fragment manager begins.
 */
package b.m.a;

public class a_2 extends r {
    public a_2(k manager) {
        super(manager);
    }
}
