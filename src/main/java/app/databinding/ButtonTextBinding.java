/*
 * Holds a button, an icon and two text views, all supplied by a subclass, and tracks zero
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    public ButtonTextBinding(View root, Button button, ImageView icon, TextView subtitle,
            TextView title, Object _bindingComponent) {
        // The 0 is the count of observable local fields, so no field-change callback can ever
        // reach this binding.
        super(_bindingComponent, root, 0);
        this.button = button;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }
}
