/*
 * Holds a CoordinatorLayout and a FrameLayout as final typed fields, filled by
 * CoordinatorBindingImpl.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorBinding2 extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final FrameLayout container;

  public CoordinatorBinding2(Object _bindingComponent, View _root, CoordinatorLayout root,
      FrameLayout container) {
    // The 0 tells ViewDataBinding there are no observed fields to track.
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.container = container;
  }
}
