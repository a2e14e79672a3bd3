/*
 * Base binding that keeps the layout's button; the 0 passed up tells ViewDataBinding that no
 * observable fields are watched.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {
    public final Button button;

    public ButtonBinding(Object o, View root, Button button) {
        super(o, root, 0);
        this.button = button;
    }

}
