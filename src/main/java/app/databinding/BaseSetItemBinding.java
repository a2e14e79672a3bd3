/*
 * Abstract holder for a set list item: an icon, name and info texts, a divider and a
 * ConstraintLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSetItemBinding extends ViewDataBinding {
    public final View divider;
    public final ImageView icon;
    public final TextView info;
    public final TextView name;
    public final ConstraintLayout root;

    /**
     * SetItemBinding4 fills these parameters from slots 4, 0, 1, 3 and 2 in that order, so root
     * takes slot 0.
     */
    public BaseSetItemBinding(Object localFieldId, View view, View divider, ConstraintLayout root, ImageView icon, TextView info, TextView name) {
        super(localFieldId, view, 0);
        this.divider = divider;
        this.root = root;
        this.icon = icon;
        this.info = info;
        this.name = name;
    }
}
