/*
 * Holds final references to the views of one card layout: left and right icons, the card and
 * content ConstraintLayouts, and the title and subtitle texts. A subclass constructor sets all of
 * them once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextCardBinding extends ViewDataBinding {

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final ConstraintLayout cardLayout;

    public final TextView titleText;

    public final ConstraintLayout contentLayout;

    public final TextView subtitleText;

    public ImageTextCardBinding(Object bindingComponent, View root, ImageView leftIcon, ImageView rightIcon, ConstraintLayout cardLayout, TextView titleText, ConstraintLayout contentLayout, TextView subtitleText) {
        // Zero observed local fields, so the base class registers no listeners for this binding.
        super(bindingComponent, root, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.cardLayout = cardLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
    }
}
