/*
 * Holds the views of a set list item: a divider, two ImageViews and a name text view. A subclass
 * supplies them, and the binding tracks zero observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SetItemBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView setDiamond;

    @NonNull
    public final ImageView setIcon;

    @NonNull
    public final TextView setName;

    /**
     * setDiamond and setIcon are both ImageView, so passing them in the wrong order still
     * compiles.
     */
    public SetItemBinding(Object _bindingComponent, View _root, View divider,
            ImageView setDiamond, ImageView setIcon, TextView setName) {
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.setDiamond = setDiamond;
        this.setIcon = setIcon;
        this.setName = setName;
    }
}
