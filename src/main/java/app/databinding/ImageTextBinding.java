/*
 * Holds an image view and its caption text as final references; the constructor takes the image
 * first and the caption second, which is the reverse of the field order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final TextView caption;
    public final OpracowaniaImageView image;

    public ImageTextBinding(Object obj, View view, OpracowaniaImageView opracowaniaImageView, TextView textView) {
        super(obj, view, 0);
        this.image = opracowaniaImageView;
        this.caption = textView;
    }
}
