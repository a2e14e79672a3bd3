/*
 * Holds a tab's button, icon and label as final typed views; the 0 passed to ViewDataBinding means
 * no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TabBarItemBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  /**
   * Subclasses pass the button first, then the icon and the label.
   */
  public TabBarItemBinding(Object _bindingComponent, View _root, Button actionButton,
      ImageView icon, TextView label) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.icon = icon;
    this.label = label;
  }
}
