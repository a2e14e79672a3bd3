/*
 * Abstract holder for a screen with a CoordinatorLayout, a floating add button, a FrameLayout
 * container, a content-selection view and an overlay view. A subclass supplies all five in
 * parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pl.obsalix.omnibus.container.view.SelectNewContentView;

public abstract class NewContentBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinator;
    public final FloatingActionButton addButton;
    public final FrameLayout container;
    public final SelectNewContentView selectContentView;
    /**
     * Held as a plain View, so only View methods are available without a cast.
     */
    public final View overlay;

    public NewContentBinding(Object obj, View view, CoordinatorLayout coordinator, FloatingActionButton addButton, FrameLayout container, SelectNewContentView selectContentView, View overlay) {
        // 0 tells ViewDataBinding that no observable fields are tracked.
        super(obj, view, 0);
        this.coordinator = coordinator;
        this.addButton = addButton;
        this.container = container;
        this.selectContentView = selectContentView;
        this.overlay = overlay;
    }
}
