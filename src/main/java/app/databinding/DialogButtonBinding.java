/*
 * Holds the views of a single-action dialog layout: one action button, an icon, a title, a message
 * and the enclosing constraint layout. A subclass resolves and passes them in, and the binding
 * observes nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonBinding extends ViewDataBinding {
    public final Button actionButton;
    public final ConstraintLayout rootLayout;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView messageText;

    /**
     * The order is root, the views, rootLayout, then bindingComponent last; the super call
     * reorders them.
     */
    public DialogButtonBinding(View root, final Button actionButton, final ImageView iconImage, final TextView titleText, final TextView messageText, final ConstraintLayout rootLayout, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
