/*
 * Holds final references to the views of an answer-style row: title, subtitle, time and value
 * texts, an icon, an arrow, a divider and two nested constraint layouts. Being abstract, it is
 * only built through a subclass constructor, which passes each view in already resolved from the
 * inflated hierarchy.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AnswerItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final View divider;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout innerLayout;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final TextView timeText;
    public final TextView valueText;
    public final ImageView arrowImage;

    public AnswerItemBinding(final Object bindingComponent, final View root, final TextView titleText, final View divider, final ConstraintLayout contentLayout, final ConstraintLayout innerLayout, final TextView subtitleText, final ImageView iconImage, final TextView timeText, final TextView valueText, final ImageView arrowImage) {
        // The trailing 0 is the local field count, so this binding observes no data fields and
        // never rebinds on its own.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.innerLayout = innerLayout;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.timeText = timeText;
        this.valueText = valueText;
        this.arrowImage = arrowImage;
    }
}
