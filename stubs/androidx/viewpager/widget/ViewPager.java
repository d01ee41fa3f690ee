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
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);
    }

    /** Transforms a page by its position relative to the current one. */
    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    public Adapter adapter;
    public int currentItem;
    public OnPageChangeListener pageChangeListener;
    public PageTransformer pageTransformer;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        showCurrentPage();
    }

    /** Moves to the page, as a swipe does, and tells the page-change listener. */
    public void setCurrentItem(int item) {
        // Unlike AndroidX, the item is not clamped to the adapter's count, and the listener is
        // told even when the item is already current.
        currentItem = item;
        showCurrentPage();
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(item);
        }
    }

    void showCurrentPage() {
        removeAllViews();
        if (adapter != null) {
            // Only the current page is added; AndroidX also keeps a neighbouring page on each side
            // by default.
            addView(adapter.getView(currentItem, null, this));
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
        this.pageTransformer = transformer;
    }
}
