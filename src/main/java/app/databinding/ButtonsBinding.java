/*
 * Holds the typed views of a layout with a title, a message, a container and two buttons, for a
 * generated subclass to fill in once.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * The parameter order differs from the field order, so subclasses must pass views positionally
   * as listed here; the 0 given to ViewDataBinding means no observed fields.
   */
  public ButtonsBinding(Object _bindingComponent, View _root, Button primaryButton,
      Button secondaryButton, TextView titleLabel, TextView messageLabel,
      ConstraintLayout container) {
    super(_bindingComponent, _root, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleLabel = titleLabel;
    this.messageLabel = messageLabel;
    this.container = container;
  }
}
