/*
 * Abstract binding that keeps only the layout's AppBarLayout; the 0 passed to ViewDataBinding
 * means it tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public AppBarBinding(Object _bindingComponent, View _root,
                       AppBarLayout appBar) {
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
  }
}
