/*
 * Abstract holder for five views of a button layout. A subclass finds the views and passes them
 * in, and the constructor keeps each one in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.view.BadgeView;

public abstract class BadgeButtonBinding extends ViewDataBinding {
    public final Button button;

    public final BadgeView badge;

    public final TextView title;

    public final TextView subtitle;

    public final ConstraintLayout root;


    public BadgeButtonBinding(
            Object _bindingComponent,
            View _root,
            Button button,
            BadgeView badge,
            TextView title,
            TextView subtitle,
            ConstraintLayout root
    ) {
        // The 0 is the count of observable local fields, so the base class tracks nothing for
        // change notification.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.badge = badge;
        this.title = title;
        this.subtitle = subtitle;
        this.root = root;
    }

}
