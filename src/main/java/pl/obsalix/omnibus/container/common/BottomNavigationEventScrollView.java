/*
 * Posts show or hide bottom-navigation events to the default EventBus while the user scrolls. The
 * view registers itself as a scroll-change listener only while attached, and it compares the
 * current scroll position with lastScrollY to find the direction. Scrolling down posts a show
 * event, unless the content end has been reached, in which case it posts a hide event. Scrolling
 * up always posts a hide event.
 */
package pl.obsalix.omnibus.container.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.ui.event.HideBottomNavigationEvent;
import app.ui.event.ShowBottomNavigationEvent;

import org.greenrobot.eventbus.EventBus;

public class BottomNavigationEventScrollView extends NestedScrollView implements ViewTreeObserver.OnScrollChangedListener {

    public int lastScrollY;

    public BottomNavigationEventScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Adding the listener on attach and removing it on detach keeps the two calls paired, so
        // the observer holds no reference to a detached view.
        getViewTreeObserver().addOnScrollChangedListener(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnScrollChangedListener(this);
    }

    @Override
    public final void onScrollChanged() {
        int scrollY = getScrollY();
        if(lastScrollY < scrollY) {
            // The offset is the distance from the viewport bottom to the last child's bottom, for
            // example 2000 - 800 - 1200 = 0 when fully scrolled, which posts a hide event.
            int bottomOffset = getChildAt(getChildCount() - 1).getBottom() - getHeight() - scrollY;
            EventBus.getDefault().post(bottomOffset == 0 ? new HideBottomNavigationEvent() : new ShowBottomNavigationEvent());
            // lastScrollY is updated only when the position changed, so an unchanged scrollY posts
            // no event at all.
            lastScrollY = scrollY;
        } else if(lastScrollY > scrollY) {
            EventBus.getDefault().post(new HideBottomNavigationEvent());
            lastScrollY = scrollY;
        }
    }
}
