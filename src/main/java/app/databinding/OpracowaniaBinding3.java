/*
 * Abstract binding base that keeps five views as final fields: a divider, an action button, title
 * and subtitle texts and an OpracowaniaImageView. Subclasses pass the mapped views to this
 * constructor, which tells ViewDataBinding to track no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.obsalix.omnibus.container.view.OpracowaniaImageView;

public abstract class OpracowaniaBinding3 extends ViewDataBinding {

    public final View divider;

    public final Button actionButton;

    public final TextView titleText;

    public final OpracowaniaImageView image;

    public final TextView subtitleText;

    public OpracowaniaBinding3(Object bindingComponent, View root, View divider, Button actionButton, TextView titleText, OpracowaniaImageView image, TextView subtitleText) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.image = image;
        this.subtitleText = subtitleText;
    }


}
