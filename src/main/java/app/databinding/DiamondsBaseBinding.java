/*
 * Abstract binding holding the title, the diamonds group, the current count text and the icon;
 * subclasses pass the views found in the layout, in this order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of item_with_diamond: a row title with its diamond progress.
 */
public abstract class DiamondsBaseBinding extends ViewDataBinding {
    public final TextView title;
    /**
     * A ConstraintLayout Group, so a visibility set on it applies to every view it references.
     */
    public final Group diamondsGroup;
    public final TextView diamondsCurrent;
    public final ImageView diamondIcon;

    public DiamondsBaseBinding(Object bindingComponent, View root, TextView title, Group diamondsGroup,
                               TextView diamondsCurrent, ImageView diamondIcon) {
        // 0 local fields, so no observable data is tracked.
        super(bindingComponent, root, 0);
        this.title = title;
        this.diamondsGroup = diamondsGroup;
        this.diamondsCurrent = diamondsCurrent;
        this.diamondIcon = diamondIcon;
    }
}
