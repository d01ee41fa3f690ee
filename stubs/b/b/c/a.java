/*
 * Stand-in for AndroidX's ActionBar: sets the screen's title, on its toolbar when it has one.
 */
package b.b.c;

public class a {
    public final j activity;

    public a(j activity) {
        this.activity = activity;
    }

    public void r(CharSequence title) {
        activity.setTitle(title);
        if (activity.toolbar != null) {
            activity.toolbar.setTitle(title);
        }
    }
}
