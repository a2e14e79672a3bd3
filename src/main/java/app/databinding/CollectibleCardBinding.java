/*
 * Abstract holder for a collectible card with a name, description, icon, shield icon and a diamond
 * icon beside a count. A subclass supplies the six views in the order of the constructor
 * parameters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public abstract class CollectibleCardBinding extends ViewDataBinding {
    public final TextView descriptionView;
    public final OpracowaniaImageView iconView;
    public final TextView nameView;
    public final ImageView diamondIcon;
    public final TextView diamondsCountView;
    public final ImageView shieldIcon;

    public CollectibleCardBinding(Object obj, View view, TextView descriptionView, OpracowaniaImageView iconView, TextView nameView, ImageView diamondIcon, TextView diamondsCountView, ImageView shieldIcon) {
        // 0 local fields means ViewDataBinding tracks no observables for this layout, so its
        // subclass's field-change hook always returns false.
        super(obj, view, 0);
        this.descriptionView = descriptionView;
        this.iconView = iconView;
        this.nameView = nameView;
        this.diamondIcon = diamondIcon;
        this.diamondsCountView = diamondsCountView;
        this.shieldIcon = shieldIcon;
    }
}
