/*
 * Holds typed references to a checkbox row's container, label and OlympiadCheckBoxView, each set
 * once by the constructor; the layout observes no data fields, so the count passed to the base
 * class is zero.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.olympiad.tournament.view.OlympiadCheckBoxView;

public abstract class CheckBoxBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final TextView label;
    public final OlympiadCheckBoxView checkBox;

    /**
     * Arguments are stored in the order given, so a subclass must pass the root layout first, then
     * the text view, then the checkbox.
     */
    public CheckBoxBinding(Object obj, View view, ConstraintLayout constraintLayout, TextView textView, OlympiadCheckBoxView olympiadCheckBoxView) {
        super(obj, view, 0);
        this.container = constraintLayout;
        this.label = textView;
        this.checkBox = olympiadCheckBoxView;
    }
}
