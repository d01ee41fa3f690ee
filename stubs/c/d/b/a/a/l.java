/*
 * Stand-in for the ads SDK's load error (an ad service: plain, nothing fetched).
 */
package c.d.b.a.a;

public class l {
    public final int a;
    public final String b;
    public final String c_4;

    public l(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c_4 = domain;
    }
}
