/*
 * A ViewPager whose user swiping can be switched off: while swipeEnabled is false, touch
 * interception and touch handling both return false, so drags neither change pages nor are taken
 * from child views; page changes made from code are unaffected.
 */
package pl.obsalix.omnibus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;
import timber.log.Timber;

public class LockableViewPager extends ViewPager {

    public boolean swipeEnabled;

    public LockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeEnabled = true;
    }

    public final void setSwipeEnabled(boolean swipeEnabled) {
        // Logs each change with the pager's hash code to tell instances apart.
        Timber.i("swiping on %d is %s", new Object[]{hashCode(), swipeEnabled ? "enabled" : "disabled"});
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // When disabled, the short-circuit skips the superclass entirely, so ViewPager sees no
        // part of the gesture.
        return this.swipeEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return this.swipeEnabled && super.onTouchEvent(event);
    }
}
