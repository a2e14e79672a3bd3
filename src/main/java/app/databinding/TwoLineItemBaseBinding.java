/*
 * Holds the four views of a row with an icon and two lines of text. Subclasses set them once in
 * the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a row with an icon and two lines of text (item_choose_handbook_view_pager).
 */
public abstract class TwoLineItemBaseBinding extends ViewDataBinding {
    /**
     * The row's root layout, kept apart from the root view handed to the superclass.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView iconImage;
    public final TextView primaryText;
    public final TextView secondaryText;

    public TwoLineItemBaseBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
                                  ImageView iconImage, TextView primaryText, TextView secondaryText) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, since this row binds
        // no variables.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
