/*
 * Stand-in for AndroidX's RecyclerView, as far as its callers go: a view that describes itself.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RecyclerView extends FrameLayout {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A text naming this view and its context, for error messages. */
    public String exceptionLabel() {
        // Leaves out the adapter and layout manager that AndroidX names.
        return " " + super.toString() + ", context:" + getContext();
    }
}
