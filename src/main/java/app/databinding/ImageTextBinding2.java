/*
 * Base binding that keeps a title text, a thumbnail image and a description text in final fields;
 * subclasses pass them in already looked up.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    public final TextView titleText;
    public final OpracowaniaImageView thumbnailImage;
    public final TextView descriptionText;

    /**
     * The two TextViews are told apart only by position.
     */
    public ImageTextBinding2(Object o, View root, TextView titleText,
                             OpracowaniaImageView thumbnailImage, TextView descriptionText) {
        super(o, root, 0);
        this.titleText = titleText;
        this.thumbnailImage = thumbnailImage;
        this.descriptionText = descriptionText;
    }

}
