/*
 * Abstract binding base exposing an icon ImageView and a label TextView as final fields;
 * subclasses supply both views, and the zero passed to ViewDataBinding means no observable fields
 * are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseIconLabelBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView label;

    public BaseIconLabelBinding(Object bindingComponent, View root, ImageView icon, TextView label) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.label = label;
    }

}
