/*
 * Abstract data binding that holds a card layout's icon, divider, title, subtitle and root layout
 * as public final view references; a concrete subclass finds the views and passes them to this
 * constructor in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {

    public final ImageView icon;

    public final View divider;

    public final TextView title;

    public final TextView subtitle;

    public final ConstraintLayout rootLayout;
    public CardBaseBinding(Object _bindingComponent, View _root, ImageView icon,View divider,TextView title,TextView subtitle,ConstraintLayout rootLayout) {
        // Zero local fields means the binding observes no observable objects.
        super(_bindingComponent, _root,0);
        this.icon =icon ;

        this.divider =divider ;

        this.title =title ;

        this.subtitle =subtitle ;

        this.rootLayout =rootLayout ;
    }
}
