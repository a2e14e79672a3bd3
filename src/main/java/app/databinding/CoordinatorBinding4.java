/*
 * Base binding holding a coordinator layout, a FrameLayout container and a plain overlay view,
 * assigned once in the constructor in that argument order; no observable fields are registered,
 * since zero is passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorBinding4 extends ViewDataBinding {

    public final CoordinatorLayout coordinator;

    public final FrameLayout container;

    public final View overlay;

    public CoordinatorBinding4(Object component, View view, CoordinatorLayout coordinatorLayout, FrameLayout frameLayout, View view2) {
        super(component, view, 0);
        this.coordinator = coordinatorLayout;
        this.container = frameLayout;
        this.overlay = view2;
    }
}
