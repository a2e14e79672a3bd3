/*
 * Holds a user row's views as final typed fields: a divider, a container, an OpracowaniaImageView
 * avatar, a checkmark and two labels.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public abstract class UserItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final OpracowaniaImageView avatar;

  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView bottomLabel;

  /**
   * Here the root view comes first and the binding component sixth, so subclasses must pass
   * arguments in exactly this order; both are forwarded to ViewDataBinding with 0 observed fields.
   */
  public UserItemBinding(View _root, View divider, ImageView checkmark, TextView bottomLabel,
      TextView nameLabel, ConstraintLayout container, Object _bindingComponent,
      OpracowaniaImageView avatar) {
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.container = container;
    this.avatar = avatar;
    this.checkmark = checkmark;
    this.nameLabel = nameLabel;
    this.bottomLabel = bottomLabel;
  }
}
