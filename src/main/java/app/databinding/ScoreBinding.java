/*
 * Base binding for a score screen holding a confirm button, title and subtitle texts and a score
 * view, copied into public final fields. The two TextView parameters are told apart only by
 * position, and no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.olympiad.tournament.view.ScoreView;

public abstract class ScoreBinding extends ViewDataBinding {

    public final Button confirmButton;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ScoreView score;

    public ScoreBinding(Object component, View view, Button button, TextView textView, TextView textView2, ScoreView scoreView) {
        super(component, view, 0);
        this.confirmButton = button;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.score = scoreView;
    }
}
