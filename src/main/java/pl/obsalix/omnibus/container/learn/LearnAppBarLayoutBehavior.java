/*
 * Gates the app bar's scrolling behind two public flags. Nested scrolls from a child are accepted
 * only while scrollEnabled is true. Touch drags on the bar itself are intercepted only when
 * scrollEnabled and touchEnabled both hold and the standard behavior would intercept.
 * scrollEnabled starts false, so the bar stays fixed until a caller sets it.
 */
package pl.obsalix.omnibus.container.learn;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class LearnAppBarLayoutBehavior extends AppBarLayout.Behavior {

    public boolean scrollEnabled;
    public boolean touchEnabled = true;

    public LearnAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout parent,
                           final AppBarLayout abl, View s, View t, int nestedScrollAxes, int type) {
        return scrollEnabled;
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout appBarLayout, MotionEvent ev) {
        return scrollEnabled && touchEnabled && super.onInterceptTouchEvent(parent, appBarLayout, ev);
    }

    /**
     * Returns the same flag as onStartNestedScroll and ignores the unconsumed distance.
     */
    public final boolean F(CoordinatorLayout parent, AppBarLayout abl, View target, int unconsumedY, int type) {
        return scrollEnabled;
    }

}
