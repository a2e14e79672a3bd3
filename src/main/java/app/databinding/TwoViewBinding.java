/*
 * Abstract data-binding base that holds a left view, a right view and a root view. One constructor
 * fills all three, while the other sets only the root and leaves the sides null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TwoViewBinding extends ViewDataBinding
{
    /**
     * Not final, unlike the root field, so both can stay null when the second constructor is used.
     */
    public View leftView;
    public View rightView;
    /**
     * Typed as View so it can take the ConstraintLayout from the first constructor or the TextView
     * from the second.
     */
    public final View rootLayout;
    
    public TwoViewBinding(final Object o, final View view, final View leftView, final View rightView, final ConstraintLayout rootLayout) {
        super(o, view, 0);
        this.leftView = leftView;
        this.rightView = rightView;
        this.rootLayout = rootLayout;
    }
    
    /**
     * The binding component is taken last. leftView and rightView stay null, so callers must check
     * them before use.
     */
    public TwoViewBinding(final View view, final TextView rootLayout, final Object o) {
        super(o, view, 0);
        this.rootLayout = rootLayout;
    }
}
