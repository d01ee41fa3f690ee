/*
 * Stand-in for AndroidX's DrawerLayout: a frame whose child with the given layout_gravity is the
 * drawer, shown when open and gone when closed.
 */
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View drawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Needs the exact gravity; AndroidX resolves START and END by layout direction.
            if (((LayoutParams) child.getLayoutParams()).gravity == gravity) {
                return child;
            }
        }
        throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
    }

    /** Opens the drawer. */
    public void openDrawer(int gravity) {
        drawer(gravity).setVisibility(VISIBLE);
    }

    /** Closes the drawer. */
    public void closeDrawer(int gravity) {
        drawer(gravity).setVisibility(GONE);
    }

    /** Whether the drawer is open. */
    public boolean isDrawerOpen(int gravity) {
        return drawer(gravity).getVisibility() == VISIBLE;
    }
}
