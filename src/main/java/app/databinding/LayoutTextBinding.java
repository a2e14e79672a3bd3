/*
 * Holds a ConstraintLayout container and a TextView, both set once by the constructor; no
 * observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTextBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final TextView text;

    public LayoutTextBinding(Object obj, View view, ConstraintLayout constraintLayout, TextView textView) {
        super(obj, view, 0);
        this.container = constraintLayout;
        this.text = textView;
    }
}
