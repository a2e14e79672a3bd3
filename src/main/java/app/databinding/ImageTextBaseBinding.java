/*
 * Abstract data binding holding an image view and a text view as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public abstract class ImageTextBaseBinding extends ViewDataBinding {

    public final OpracowaniaImageView avatarImage;

    public final TextView titleText;
    public ImageTextBaseBinding(Object _bindingComponent, View _root, OpracowaniaImageView image,TextView text) {
        super(_bindingComponent, _root,0);
        // The image and text parameters are stored as avatarImage and titleText.
        this.avatarImage =image ;

        this.titleText =text ;
    }
}
