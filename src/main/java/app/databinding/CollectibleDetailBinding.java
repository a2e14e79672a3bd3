/*
 * Abstract holder for a collectible's detail view: category, description, image, title and shield
 * icon. A subclass passes them in the parameter order shown.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public abstract class CollectibleDetailBinding extends ViewDataBinding {
    public final TextView categoryView;
    public final TextView descriptionView;
    public final OpracowaniaImageView imageView;
    public final TextView titleView;
    public final ImageView shieldIcon;

    public CollectibleDetailBinding(Object obj, View view, TextView categoryView, TextView descriptionView, OpracowaniaImageView imageView, TextView titleView, ImageView shieldIcon) {
        // 0 tells ViewDataBinding there are no observable fields to watch for this layout.
        super(obj, view, 0);
        this.categoryView = categoryView;
        this.descriptionView = descriptionView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.shieldIcon = shieldIcon;
    }
}
