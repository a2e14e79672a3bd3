/*
 * Wraps a single ImageViewTopCrop that a subclass hands in, and tracks zero observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.common.ImageViewTopCrop;

public abstract class ImageTopCropBinding extends ViewDataBinding {

    @NonNull
    public final ImageViewTopCrop imageView;

    public ImageTopCropBinding(Object _bindingComponent, View _root,
            ImageViewTopCrop imageView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }
}
