/*
 * Keeps final references to an item's views (a background, an image, a custom cover image, a
 * title, a description and a content layout) plus the root view exposed again as searchInput. A
 * subclass passes the resolved views in, and nothing here binds data.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public abstract class ArticleItemBinding extends ViewDataBinding {
    public final ImageView image;
    public final View background;
    public final ConstraintLayout contentLayout;
    public final OpracowaniaImageView coverImage;
    public final TextView titleText;
    public final TextView descriptionText;

    /** The item's root view: in the search screen's window, so its token serves to hide the search keyboard. */
    public final View searchInput;
    /**
     * bindingComponent is the seventh parameter, between contentLayout and coverImage, so callers
     * must keep this exact order rather than the root-first order used by the super call.
     */
    public ArticleItemBinding(final View root, final View background, final ImageView image, final TextView titleText, final TextView descriptionText, final ConstraintLayout contentLayout, final Object bindingComponent, final OpracowaniaImageView coverImage) {
        // Passing 0 as the local field count means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.image = image;
        this.background = background;
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.searchInput = root;
    }
}
