/*
 * Abstract data-binding base that holds a left button, a right button and the ConstraintLayout
 * between them, for a concrete subclass to supply.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeButtonBinding extends ViewDataBinding {
    public final Button leftButton;
    public final ConstraintLayout contentLayout;
    public final Button rightButton;
    
    /**
     * The arguments order the views left, layout, right. The 0 given to ViewDataBinding means no
     * observable fields.
     */
    public ThreeButtonBinding(final Object o, final View view, final Button leftButton, final ConstraintLayout contentLayout, final Button rightButton) {
        super(o, view, 0);
        this.leftButton = leftButton;
        this.contentLayout = contentLayout;
        this.rightButton = rightButton;
    }
}
