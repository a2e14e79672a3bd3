/*
 * Fades the learn toolbar's title and header as its AppBarLayout scrolls, tying alpha to how far
 * the bar has collapsed.
 */
package app.toolbar;

import com.google.android.material.appbar.AppBarLayout;

import pl.obsalix.omnibus.container.learn.toolbar.LearnToolbarFragment;

public final class ToolbarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final LearnToolbarFragment fragment;

    public ToolbarOffsetListener(final LearnToolbarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout layout, int offset) {
        // Skips updates while the fragment has no binding.
        if (fragment.binding != null) {
            // Fade the header views out as the app bar collapses.
            final float alpha = Math.max(0, 1f - Math.abs((float) offset / layout.getTotalScrollRange()));
            fragment.binding.titleText.setAlpha(alpha);
            fragment.binding.headerLayout.setAlpha(alpha);
        }
    }
}
