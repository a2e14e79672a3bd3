/*
 * Exposes a coordinator layout and a frame layout named container from one inflated hierarchy; a
 * subclass supplies both views and the binding observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinator;
    public final FrameLayout container;

    public CoordinatorBinding(final Object bindingComponent, final View root, final CoordinatorLayout coordinator, final FrameLayout container) {
        super(bindingComponent, root, 0);
        this.coordinator = coordinator;
        this.container = container;
    }
}
