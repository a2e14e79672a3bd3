/*
 * Abstract binding that exposes thirteen views of one layout as final fields. They include a
 * RecyclerView, a TimerView, an OpracowaniaImageView, three Buttons and several TextViews, and a
 * subclass constructor sets each of them once.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.obsalix.omnibus.container.olympiad.TimerView;
import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public abstract class OlympiadFragmentBinding3 extends ViewDataBinding {
  public final LinearLayout bottomBar;

  public final Button startButton;

  public final View divider;

  public final View overlay;

  public final Button leftButton;

  public final Button rightButton;

  public final ConstraintLayout infoLayout;

  public final TextView titleView;

  public final TextView subtitleView;

  public final OpracowaniaImageView imageView;

  public final RecyclerView list;

  public final TextView counterView;

  public final TimerView timerView;

  /**
   * Parameters come in a different order from the fields: list is first, ahead of bottomBar, so a
   * subclass must pass the views in this order. The Button pairs and TextView pairs share types,
   * so a swap among them still compiles.
   */
  public OlympiadFragmentBinding3(Object _bindingComponent, View _root,
                                  RecyclerView list, LinearLayout bottomBar,
                                  Button startButton, View divider,
                                  View overlay, Button leftButton,
                                  Button rightButton,
                                  ConstraintLayout infoLayout, TextView titleView,
                                  TextView subtitleView,
                                  OpracowaniaImageView imageView,
                                  TextView counterView, TimerView timerView) {
    // The 0 tells ViewDataBinding there are no observed fields to track.
    super(_bindingComponent, _root, 0);
    this.bottomBar = bottomBar;
    this.startButton = startButton;
    this.divider = divider;
    this.overlay = overlay;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.infoLayout = infoLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.imageView = imageView;
    this.list = list;
    this.counterView = counterView;
    this.timerView = timerView;
  }
}
