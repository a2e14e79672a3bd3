package pl.obsalix.omnibus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

public class MotionLayoutBeta3Fixed extends MotionLayout {

    public MotionLayoutBeta3Fixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning early leaves consumed untouched, so this layout takes none of that upward scroll.
     */
    @Override
    public final void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        // leave upward scrolls to a nested child that can still scroll up
        if (dy < 0) {
            if ((target instanceof androidx.core.view.NestedScrollingChild) &&
                    target.canScrollVertically(-1))
                return;
        }
        // Downward scrolls, and upward ones the child cannot take, go through the normal motion
        // handling.
        super.onNestedPreScroll(target, dx, dy, consumed, type);
    }

    /** Runs the transition to the end (collapsed) state. */
    public final void collapse() {
        transitionToEnd();
    }

    /** Sets the transition progress, 0 being the start (expanded) state. */
    public final void setOffset(float progress) {
        setProgress(progress);
    }
}
