package app.ui.pager;

import androidx.viewpager.widget.ViewPager;

/**
 * Declares no methods; concrete subclasses must supply every ViewPager.i method.
 */
public abstract class PageChangeAdapter implements ViewPager.i {
}
