/*
 * Stand-in for AndroidX's ActionBar: sets the screen's title, on its toolbar when it has one.
 */
package androidx.appcompat.app;

/**
 * Concrete here; AndroidX's ActionBar is abstract.
 */
public class ActionBar {
    public final AppCompatActivity activity;

    public ActionBar(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void setTitle(CharSequence title) {
        activity.setTitle(title);
        if (activity.toolbar != null) {
            activity.toolbar.setTitle(title);
        }
    }
}
