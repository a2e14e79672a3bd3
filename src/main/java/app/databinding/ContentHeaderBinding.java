/*
 * Base binding for a content header: subclasses look up its text views, thumbnail, divider and
 * root layout and pass them in, and they are kept in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public abstract class ContentHeaderBinding extends ViewDataBinding {

    public final View divider;
    public final TextView titleText;
    public final TextView subtitleText;
    public final OpracowaniaImageView thumbnailImage;
    public final TextView countText;
    public final ConstraintLayout rootLayout;

    /**
     * The three TextViews are matched by position only, so the argument order must match the
     * subclass's lookups.
     */
    public ContentHeaderBinding(Object o, View root, View divider, TextView titleText,
                                TextView subtitleText, OpracowaniaImageView thumbnailImage,
                                TextView countText, ConstraintLayout rootLayout) {
        // Passing 0 means this binding watches no observable fields.
        super(o, root, 0);
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.thumbnailImage = thumbnailImage;
        this.countText = countText;
        this.rootLayout = rootLayout;
    }

}
