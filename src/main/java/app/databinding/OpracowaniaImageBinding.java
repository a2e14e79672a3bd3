/*
 * Holds one final OpracowaniaImageView reference, set by a subclass constructor, for a layout with
 * no observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public abstract class OpracowaniaImageBinding extends ViewDataBinding {

    public final OpracowaniaImageView image;

    public OpracowaniaImageBinding(Object bindingComponent, View root, OpracowaniaImageView image) {
        super(bindingComponent, root, 0);
        this.image = image;
    }
}
