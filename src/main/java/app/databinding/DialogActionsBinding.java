/*
 * Keeps the views of a dialog with title, subtitle and message texts plus positive and negative
 * buttons, so callers can set texts and attach click handlers without looking views up. A subclass
 * provides every view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogActionsBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView messageText;
    public final Button positiveButton;
    public final Button negativeButton;

    public DialogActionsBinding(final Object bindingComponent, final View root, final TextView titleText, final TextView subtitleText, final TextView messageText, final Button positiveButton, final Button negativeButton) {
        // Zero local fields: no observable data drives these views.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }
}
