/*
 * Stand-in for AndroidX's ViewPager: a pager that shows its adapter's current page and keeps its
 * page-change listener and page transformer.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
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

    public Adapter adapter;
    public int currentItem;
    public h pageChangeListener;
    public i pageTransformer;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        showCurrentPage();
    }

    /** Moves to the page, as a swipe does, and tells the page-change listener. */
    public void setCurrentItem(int item) {
        currentItem = item;
        showCurrentPage();
        if (pageChangeListener != null) {
            pageChangeListener.c(item);
        }
    }

    void showCurrentPage() {
        removeAllViews();
        if (adapter != null) {
            addView(adapter.getView(currentItem, null, this));
        }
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
