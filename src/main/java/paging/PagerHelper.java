package paging;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer of the handbook picker: pages beside the current one are shown smaller and
 * fainter, growing as they move to the centre.
 */
public final class PagerHelper implements ViewPager.PageTransformer {
    public static final float MIN_SCALE = 0.85f;
    public static final float MIN_ALPHA = 0.5f;

    public final ViewPager pager;

    public PagerHelper(ViewPager pager) {
        this.pager = pager;
    }

    @Override
    public final void transformPage(View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * distance);
    }
}
