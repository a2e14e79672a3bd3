/*
 * Abstract binding for an elaboration screen that stores six views given by a subclass and looks
 * up a seventh itself from the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.elaboration.ElaborationWebView;
import pl.obsalix.omnibus.container.view.LockableNestedScrollView;
import pl.obsalix.omnibus.container.view.topmenu.TopMenuView;

public abstract class ElaborationBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final LockableNestedScrollView nestedScrollView;

  public final ProgressBar progressBar;

  public final TopMenuView topMenu;

  public final View transparentCover;

  public final ElaborationWebView webView;

  /** The view that shows the elaboration counter: hidden when it is 0, shown after a short delay otherwise. */
  public final View counterView;
  public final View timer;
  public ElaborationBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, LockableNestedScrollView nestedScrollView,
      ProgressBar progressBar, TopMenuView topMenu, View transparentCover,
      ElaborationWebView webView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.topMenu = topMenu;
    this.transparentCover = transparentCover;
    this.webView = webView;
    // This view is looked up here rather than passed in, after the subclass has already mapped the
    // tree. findViewById returns null if the layout has no view with this id, and then both
    // counterView and timer are null.
    this.counterView = _root.findViewById(pl.obsalix.omnibus.R.id.elaborationCounter);
    // timer is the same object as counterView, not a second view.
    this.timer = counterView;
  }
}
