/*
 * Holds the views of a list row: title, subtitle and value texts plus divider, spacer and bottom
 * divider views. A subclass passes them in already resolved, and no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final View divider;
    public final View spacer;
    public final TextView valueText;
    public final View bottomDivider;

    public ListItemBinding(final Object bindingComponent, final View root, final TextView titleText, final TextView subtitleText, final View divider, final View spacer, final TextView valueText, final View bottomDivider) {
        // A local field count of 0 means no data object can trigger a rebind here.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.spacer = spacer;
        this.valueText = valueText;
        this.bottomDivider = bottomDivider;
    }
}
