package widget;

import androidx.core.widget.NestedScrollView;

import pl.obsalix.omnibus.container.elaboration.ElaborationStartFragment;

/**
 * Scroll listener of an elaboration's text: once the reader scrolls away from the top, the toolbar
 * switches to the collapsed header with the topic's title.
 */
public final class EndIconHolder implements NestedScrollView.OnScrollChangeListener {
    public final ElaborationStartFragment fragment;

    public EndIconHolder(ElaborationStartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (oldScrollY == 0 && scrollY > 0 && fragment.binding != null) {
            fragment.showCollapsedView();
        }
    }
}
