/*
 * Abstract binding that holds the action button, list and shimmer of a list screen; subclasses
 * find these views in the inflated layout and pass them to the constructor, after which the fields
 * never change.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding base of a list screen with an action button and a loading shimmer.
 */
public abstract class ActionListBaseBinding extends ViewDataBinding {
    public final FloatingActionButton actionButton;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;

    public ActionListBaseBinding(Object _bindingComponent, View _root, FloatingActionButton actionButton,
                                 RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout) {
        // 0 is the local field count: no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }
}
