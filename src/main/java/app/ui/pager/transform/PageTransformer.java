/*
 * Sets each page's alpha from its distance to the centre: 0.25 away gives 0.75, and one page or
 * more gives 0.
 */
package app.ui.pager.transform;

import android.view.View;

import app.ui.pager.PageChangeAdapter;

/**
 * Fades a page out as it moves away from the centre of the pager.
 */
public class PageTransformer extends PageChangeAdapter {
    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(1 - Math.min(1, Math.abs(position)));
    }
}
