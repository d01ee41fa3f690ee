/*
 * Stand-in for the ads SDK's video controller (an ad service: plain, nothing fetched): holds the
 * video content of an ad.
 */
package c.d.b.a.a;

public class r {
    /** Video lifecycle callbacks. */
    public static class a_2 {
        /** The video ended. */
        public void a() {
        }
    }

    public Object videoContent;

    /** Sets the video content. */
    public void b(Object videoContent) {
        this.videoContent = videoContent;
    }
}
