/*
 * Abstract binding that holds a coordinator layout, a frame layout and a background view for
 * subclasses to fill in; the 0 passed to ViewDataBinding means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorBinding3 extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final FrameLayout frameLayout;

  public final View backgroundView;

  public CoordinatorBinding3(Object _bindingComponent, View _root,
      CoordinatorLayout coordinatorLayout, FrameLayout frameLayout, View backgroundView) {
    super(_bindingComponent, _root, 0);
    this.coordinatorLayout = coordinatorLayout;
    this.frameLayout = frameLayout;
    this.backgroundView = backgroundView;
  }
}
