/*
 * Holds the three views of a checkbox answer row (the container, its text and the checkbox) as
 * public final fields set once by the constructor; the zero passed to ViewDataBinding means no
 * observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.olympiad.tournament.view.OlympiadCheckBoxView;

public abstract class CheckboxAnswerBaseBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final TextView answerText;

    public final OlympiadCheckBoxView checkbox;

    public CheckboxAnswerBaseBinding(Object component, View view, ConstraintLayout constraintLayout, TextView textView, OlympiadCheckBoxView olympiadCheckBoxView) {
        super(component, view, 0);
        this.container = constraintLayout;
        this.answerText = textView;
        this.checkbox = olympiadCheckBoxView;
    }
}
