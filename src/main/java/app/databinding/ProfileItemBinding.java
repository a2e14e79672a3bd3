/*
 * Abstract binding for a layout with a background view, an icon ImageView, a badge ImageView, and
 * title, subtitle and counter TextViews.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileItemBinding extends ViewDataBinding {
  public final View background;

  public final ImageView badge;

  public final TextView counterView;

  public final ImageView icon;

  public final TextView subtitleView;

  public final TextView titleView;

  /**
   * The two ImageViews and three TextViews share types, so the compiler cannot catch a subclass
   * passing them in the wrong order.
   */
  public ProfileItemBinding(Object _bindingComponent, View _root,
                            View background, ImageView icon,
                            ImageView badge, TextView titleView,
                            TextView subtitleView, TextView counterView) {
    super(_bindingComponent, _root, 0);
    this.background = background;
    this.icon = icon;
    this.badge = badge;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.counterView = counterView;
  }
}
