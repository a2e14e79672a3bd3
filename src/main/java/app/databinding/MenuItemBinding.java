/*
 * Holds the typed views of a menu row: two ConstraintLayouts, an icon, a name label and a badge
 * label.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView badgeLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Arguments arrive in an order unlike the fields, root first and container last; the 0 means
   * ViewDataBinding tracks no observed fields.
   */
  public MenuItemBinding(Object _bindingComponent, View _root, ConstraintLayout root,
      TextView nameLabel, ImageView icon, TextView badgeLabel, ConstraintLayout container) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.nameLabel = nameLabel;
    this.icon = icon;
    this.badgeLabel = badgeLabel;
    this.container = container;
  }
}
