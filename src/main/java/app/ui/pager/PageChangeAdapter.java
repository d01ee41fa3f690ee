package app.ui.pager;

import androidx.viewpager.widget.ViewPager;

/**
 * Declares no methods; concrete subclasses must supply every ViewPager.PageTransformer method.
 */
public abstract class PageChangeAdapter implements ViewPager.PageTransformer {
}
