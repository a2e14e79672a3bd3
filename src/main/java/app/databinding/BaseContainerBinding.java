/*
 * Abstract holder that keeps only a ConstraintLayout root. Its third constructor argument goes to
 * ViewDataBinding as the component, with no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseContainerBinding extends ViewDataBinding {
    public final ConstraintLayout root;

    public BaseContainerBinding(View view, ConstraintLayout root, Object section) {
        super(section, view, 0);
        this.root = root;
    }
}
