/*
 * Base binding that keeps a single ConstraintLayout as rootLayout and registers no observable
 * fields, passing zero to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public ConstraintBinding(View view, ConstraintLayout constraintLayout, Object component) {
        super(component, view, 0);
        this.rootLayout = constraintLayout;
    }
}
