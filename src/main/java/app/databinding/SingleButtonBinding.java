/*
 * Holds a single final Button reference, set by a subclass constructor, with no observed local
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends ViewDataBinding {

    public final Button button;

    public SingleButtonBinding(Object bindingComponent, View root, Button button) {
        super(bindingComponent, root, 0);
        this.button = button;
    }
}
