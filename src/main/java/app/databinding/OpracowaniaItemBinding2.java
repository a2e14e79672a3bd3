/*
 * Abstract binding for a layout with a background view, a ConstraintLayout container, a thumbnail
 * ImageView, an OpracowaniaImageView and three TextViews for title, description and date.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public abstract class OpracowaniaItemBinding2 extends ViewDataBinding {
  public final View background;

  public final OpracowaniaImageView imageView;

  public final ConstraintLayout itemContainer;

  public final TextView titleView;

  public final TextView descriptionView;

  public final TextView dateView;

  public final ImageView thumbnail;

  /**
   * Argument order is not field order: itemContainer comes before thumbnail, and imageView sits
   * between titleView and descriptionView. The three TextViews share a type, so swapping them
   * still compiles.
   */
  public OpracowaniaItemBinding2(Object _bindingComponent, View _root,
                                 View background, ConstraintLayout itemContainer,
                                 ImageView thumbnail, TextView titleView,
                                 OpracowaniaImageView imageView,
                                 TextView descriptionView, TextView dateView) {
    super(_bindingComponent, _root, 0);
    this.background = background;
    this.itemContainer = itemContainer;
    this.thumbnail = thumbnail;
    this.titleView = titleView;
    this.imageView = imageView;
    this.descriptionView = descriptionView;
    this.dateView = dateView;
  }
}
