/*
 * Abstract holder for a layout whose only kept view is its root, stored in a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SingleRootBinding extends ViewDataBinding {
    public final ConstraintLayout root;


    public SingleRootBinding(
            Object _bindingComponent,
            View _root,
            ConstraintLayout root
    ) {
        // Zero observable fields, so nothing is tracked for changes.
        super(_bindingComponent, _root, 0);
        this.root = root;
    }

}
