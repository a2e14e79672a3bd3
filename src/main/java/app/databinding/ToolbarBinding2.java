/*
 * Abstract data-binding base that keeps a toolbar view and a root ConstraintLayout. Its two
 * constructors accept either a Toolbar or a TextView as the toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding2 extends ViewDataBinding {
    /**
     * Typed as View so it can hold the Toolbar from one constructor or the TextView from the
     * other.
     */
    public final View toolbar;
    public final ConstraintLayout rootLayout;
    
    /**
     * Binding component first. Used by layouts whose toolbar is a real Toolbar.
     */
    public ToolbarBinding2(final Object o, final View view, final Toolbar toolbar, final ConstraintLayout rootLayout) {
        super(o, view, 0);
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
    }
    
    /**
     * Binding component last. This form stores a TextView in the toolbar field.
     */
    public ToolbarBinding2(final View view, final TextView toolbar, final ConstraintLayout rootLayout, final Object o) {
        super(o, view, 0);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }
}
