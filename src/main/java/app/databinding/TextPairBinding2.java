/*
 * Abstract binding holding two TextViews. The constructor takes subtitleView before titleView, and
 * both share a type, so a swap would still compile.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding2 extends ViewDataBinding {
  public final TextView subtitleView;

  public final TextView titleView;

  public TextPairBinding2(Object _bindingComponent, View _root,
                          TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
