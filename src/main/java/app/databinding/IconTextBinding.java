/*
 * Abstract holder for an icon, a text view and a root layout, stored as public final fields by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    public final ImageView icon;

    public final TextView text;

    public final ConstraintLayout root;


    public IconTextBinding(
            Object _bindingComponent,
            View _root,
            ImageView icon,
            TextView text,
            ConstraintLayout root
    ) {
        // Zero observable fields, so no change listeners are kept.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.text = text;
        this.root = root;
    }

}
