/*
 * Abstract holder for a card layout: title, subtitle, date and count texts, an icon and an
 * OpracowaniaImageView cover, each set once into a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public abstract class BaseCardBinding extends ViewDataBinding {
    public final OpracowaniaImageView coverImage;
    public final TextView countView;
    public final TextView dateView;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Subclasses pass the views by position in this order, not in field order. The 0 given to
     * ViewDataBinding means no observable fields are watched.
     */
    public BaseCardBinding(Object localFieldId, View view, TextView titleView, TextView subtitleView, ImageView iconView, TextView dateView, OpracowaniaImageView coverImage, TextView countView) {
        super(localFieldId, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.dateView = dateView;
        this.coverImage = coverImage;
        this.countView = countView;
    }
}
