/*
 * Abstract binding that exposes one RecyclerView to subclasses and tracks no observable fields, as
 * the 0 passed to the superclass shows.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FriendsListBinding2 extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public FriendsListBinding2(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
