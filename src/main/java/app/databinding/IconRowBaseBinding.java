package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of item_profile_menu: an icon and a title in a row, with a divider under it.
 */
public abstract class IconRowBaseBinding extends ViewDataBinding {
    public final View divider;
    public final ImageView iconImage;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;

    public IconRowBaseBinding(View root, View divider, ImageView iconImage, TextView titleText,
                              ConstraintLayout rootLayout, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }
}
