/*
 * Holds a card layout's root constraint layout, image, title and description, all handed in by a
 * subclass after inflation, with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardContentBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView image;
    public final TextView title;
    public final TextView description;

    /**
     * bindingComponent comes last here, after rootLayout, and is moved to the front for the super
     * call.
     */
    public CardContentBinding(final View root, final ImageView image, final TextView title, final TextView description, final ConstraintLayout rootLayout, final Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.image = image;
        this.title = title;
        this.description = description;
    }
}
