/*
 * Holds a RecyclerView and the Shimmer library's ShimmerFrameLayout as final typed fields; the 0
 * passed to ViewDataBinding means no fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  public ShimmerListBinding(Object _bindingComponent, View _root, RecyclerView list,
      ShimmerFrameLayout shimmer) {
    super(_bindingComponent, _root, 0);
    this.list = list;
    this.shimmer = shimmer;
  }
}
