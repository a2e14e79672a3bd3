/*
 * Abstract binding base that keeps a reference to the layout's root ConstraintLayout.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding2 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    
    /**
     * Takes the binding component as its last argument and forwards it first to ViewDataBinding,
     * with 0 observable fields.
     */
    public ConstraintBinding2(final View view, final ConstraintLayout rootLayout, final Object o) {
        super(o, view, 0);
        this.rootLayout = rootLayout;
    }
}
