/*
 * A FrameLayout that inflates the tournament-break layout into itself through data binding. It
 * exposes the resulting ThreeButtonBinding, so callers reach its child views without findViewById.
 */
package pl.obsalix.omnibus.container.olympiad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding.ThreeButtonBinding;

import pl.obsalix.omnibus.R;

public class OlympiadBreakLayoutView
    extends FrameLayout {

  @NonNull public final ThreeButtonBinding binding;

  public OlympiadBreakLayoutView(
      @NonNull final Context context,
      @Nullable final AttributeSet attrs
  ) {
    super(context, attrs);
    final LayoutInflater inflater = LayoutInflater.from(context);
    // attachToRoot is true, so the inflated layout is added inside this view, which becomes its
    // parent.
    this.binding = DataBindingUtil.inflate(inflater, R.layout.view_olympiad_tournament_break, this, true, null);
  }

  @NonNull
  public ThreeButtonBinding getBinding() {
    return binding;
  }
}
