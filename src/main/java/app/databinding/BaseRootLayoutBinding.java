/*
 * Abstract binding base whose only field is a ConstraintLayout supplied by the subclass; the zero
 * passed to ViewDataBinding means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseRootLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public BaseRootLayoutBinding(View root, ConstraintLayout rootLayout, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }


}
