/*
 * Wraps a single ImageView; FlashcardBinding uses it as the child binding for its included motion
 * background.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {
    public final ImageView image;

    public ImageBinding(Object obj, View view, ImageView imageView) {
        super(obj, view, 0);
        this.image = imageView;
    }
}
