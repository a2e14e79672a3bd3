/*
 * Holds the single ErrorViewSmall of a layout as a final typed field; the 0 passed to
 * ViewDataBinding means no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.view.ErrorViewSmall;

public abstract class ErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final ErrorViewSmall errorView;

  public ErrorViewBinding(Object _bindingComponent, View _root, ErrorViewSmall errorView) {
    super(_bindingComponent, _root, 0);
    this.errorView = errorView;
  }
}
