/*
 * Abstract data-binding base that keeps a single OpracowaniaImageView from its layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public abstract class ImageBinding3 extends ViewDataBinding {
    public final OpracowaniaImageView imageView;
    
    /**
     * Stores the given image view. The 0 passed to ViewDataBinding means no observable fields.
     */
    public ImageBinding3(final Object o, final View view, final OpracowaniaImageView imageView) {
        super(o, view, 0);
        this.imageView = imageView;
    }
}
