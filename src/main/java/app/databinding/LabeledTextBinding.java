/*
 * Abstract binding holding a background view and a text view. Its constructor takes the root first
 * and the component last, then forwards them in ViewDataBinding's own order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabeledTextBinding extends ViewDataBinding {
  public final View backgroundView;

  public final TextView textView;

  public LabeledTextBinding(View _root, View backgroundView, TextView textView,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.backgroundView = backgroundView;
    this.textView = textView;
  }
}
