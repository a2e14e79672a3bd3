/*
 * A NestedScrollView whose touch scrolling can be switched off with a flag.
 */
package pl.obsalix.omnibus.container.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * The special scroll view that can be locked, so scrolling will be disabled.
 */
public class LockableNestedScrollView extends NestedScrollView {
    /**
     * Read on every touch event, so a change takes effect from the next event on.
     */
    public boolean scrollingEnabled = true;

    public LockableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollingEnabled(boolean enabled) {
        scrollingEnabled = enabled;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, super is never called and false is returned, so the scroll view neither
        // intercepts nor consumes touches and its children still receive them.
        return scrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        return scrollingEnabled && super.onTouchEvent(ev);
    }
}
