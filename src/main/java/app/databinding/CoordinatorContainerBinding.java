/*
 * Abstract holder for a CoordinatorLayout and a FrameLayout inside it. A subclass supplies both,
 * the coordinator first, and no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorContainerBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinator;
    public final FrameLayout container;

    public CoordinatorContainerBinding(Object obj, View view, CoordinatorLayout coordinatorLayout, FrameLayout frameLayout) {
        super(obj, view, 0);
        this.coordinator = coordinatorLayout;
        this.container = frameLayout;
    }
}
