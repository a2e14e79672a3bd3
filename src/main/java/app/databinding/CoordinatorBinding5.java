/*
 * Abstract binding that holds a CoordinatorLayout, two FrameLayouts and a Guideline from the
 * inflated layout, which a subclass supplies once the views are mapped.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorBinding5 extends ViewDataBinding {
  public final CoordinatorLayout coordinator;

  public final FrameLayout contentFrame;

  public final Guideline guideline;

  public final FrameLayout overlayFrame;

  public CoordinatorBinding5(Object _bindingComponent, View _root,
                             CoordinatorLayout coordinator, FrameLayout contentFrame,
                             Guideline guideline, FrameLayout overlayFrame) {
    // Zero local fields: nothing in this layout is observed for changes.
    super(_bindingComponent, _root, 0);
    this.coordinator = coordinator;
    this.contentFrame = contentFrame;
    this.guideline = guideline;
    this.overlayFrame = overlayFrame;
  }
}
