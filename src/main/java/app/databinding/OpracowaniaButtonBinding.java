/*
 * Holds final references to a divider, an action button, a title text and an OpracowaniaImageView
 * cover. A subclass constructor passes each one in once, and the base tracks no observed local
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public abstract class OpracowaniaButtonBinding extends ViewDataBinding {

    public final View divider;

    public final Button actionButton;

    public final TextView titleText;

    public final OpracowaniaImageView coverImage;

    public OpracowaniaButtonBinding(Object bindingComponent, View root, View divider, Button actionButton, TextView titleText, OpracowaniaImageView coverImage) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.coverImage = coverImage;
    }
}
