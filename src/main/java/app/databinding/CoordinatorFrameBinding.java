/*
 * Abstract data-binding base that keeps a CoordinatorLayout and a FrameLayout from a layout so a
 * concrete subclass can supply both.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorFrameBinding extends ViewDataBinding
{
    public final FrameLayout contentFrame;
    public final CoordinatorLayout coordinatorLayout;
    
    /**
     * The coordinator comes before the frame in the arguments. The value 0 passed up means no
     * observable fields are tracked.
     */
    public CoordinatorFrameBinding(final Object o, final View view, final CoordinatorLayout coordinatorLayout, final FrameLayout contentFrame) {
        super(o, view, 0);
        this.coordinatorLayout = coordinatorLayout;
        this.contentFrame = contentFrame;
    }
}
