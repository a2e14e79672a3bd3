/*
 * Abstract binding with no view fields; its constructor takes the root view first.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OlympiadEmptyBinding extends ViewDataBinding {
  public OlympiadEmptyBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }
}
