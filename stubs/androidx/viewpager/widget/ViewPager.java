/*
 * Stand-in for AndroidX's ViewPager: a pager that keeps its adapter, current page, page-change
 * listener and page transformer.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    /** Page-change listener: scrolled, state changed, selected. */
    public interface h {
        void a(int position, float positionOffset, int positionOffsetPixels);

        void b(int state);

        void c(int position);
    }

    /** Page transformer: transforms a page by its position relative to the current one. */
    public interface i {
        void a(View page, float position);
    }

    public Object adapter;
    public int currentItem;
    public h pageChangeListener;
    public i pageTransformer;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Object adapter) {
        this.adapter = adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnPageChangeListener(h listener) {
        this.pageChangeListener = listener;
    }

    /** Sets the page transformer. */
    public void w(boolean reverseDrawingOrder, i transformer) {
        this.pageTransformer = transformer;
    }
}
