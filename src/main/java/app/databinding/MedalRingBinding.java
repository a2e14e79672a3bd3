/*
 * Holds the typed views of a medal display, two images and two text views, as final fields
 * assigned once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MedalRingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cupImage;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView numberLabel;

  @NonNull
  public final ImageView ring;

  /**
   * Subclasses pass the views in this parameter order; the 0 tells ViewDataBinding that no fields
   * are observed.
   */
  public MedalRingBinding(Object _bindingComponent, View _root, ImageView cupImage,
      TextView number, TextView numberLabel, ImageView ring) {
    super(_bindingComponent, _root, 0);
    this.cupImage = cupImage;
    this.number = number;
    this.numberLabel = numberLabel;
    this.ring = ring;
  }
}
