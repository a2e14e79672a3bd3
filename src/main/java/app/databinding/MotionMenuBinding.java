/*
 * Abstract binding holding a menu button, a MotionLayout and a title text, all supplied by a
 * subclass constructor; the 0 passed to ViewDataBinding registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MotionMenuBinding extends ViewDataBinding {
  public final ImageButton menuButton;

  public final MotionLayout motionLayout;

  public final TextView titleText;

  public MotionMenuBinding(Object _bindingComponent, View _root,
      ImageButton menuButton, MotionLayout motionLayout, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.menuButton = menuButton;
    this.motionLayout = motionLayout;
    this.titleText = titleText;
  }
}
