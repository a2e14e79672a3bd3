/*
 * Holds two buttons, two text views, an OpracowaniaImageView and a ConstraintLayout, all supplied
 * by a subclass. They are fixed after construction, and the binding tracks zero observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public abstract class OpracowaniaBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final Button backButton;

    @NonNull
    public final TextView description;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final OpracowaniaImageView opracowaniaImage;

    @NonNull
    public final TextView title;

    /**
     * Parameters run back button, image, title, description, layout, action button. The two Button
     * and the two TextView parameters can be swapped without a compile error, so callers must keep
     * this order.
     */
    public OpracowaniaBinding(Object _bindingComponent, View _root, Button backButton,
            OpracowaniaImageView opracowaniaImage, TextView title, TextView description,
            ConstraintLayout contentLayout, Button actionButton) {
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.opracowaniaImage = opracowaniaImage;
        this.title = title;
        this.description = description;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
    }
}
