/*
 * Abstract holder for a layout with one button inside a ConstraintLayout. A subclass supplies both
 * views, and 0 tells ViewDataBinding that no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonCardBinding extends ViewDataBinding {
    public final Button button;
    public final ConstraintLayout rootLayout;

    public ButtonCardBinding(Object obj, View view, Button button, ConstraintLayout rootLayout) {
        super(obj, view, 0);
        this.button = button;
        this.rootLayout = rootLayout;
    }
}
