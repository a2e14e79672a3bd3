/*
 * Abstract binding holding two text views, a scope and a title, that a subclass such as
 * ScopeTitleBinding supplies. It tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitledTextBinding extends ViewDataBinding {
  public final TextView scope;

  public final TextView title;

  public TitledTextBinding(Object _bindingComponent, View _root,
      TextView scope, TextView title) {
    super(_bindingComponent, _root, 0);
    this.scope = scope;
    this.title = title;
  }
}
