/*
 * Abstract holder for a layout with five buttons, a divider and a ConstraintLayout root, each kept
 * in a final field once the constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseButtonsBinding extends ViewDataBinding {
    public final Button firstButton;
    public final View divider;
    public final ConstraintLayout root;
    public final Button secondButton;
    public final Button thirdButton;
    public final Button fourthButton;
    public final Button fifthButton;

    /**
     * Arguments are positional, and their order differs from the field order: root comes before
     * secondButton. The first argument goes to ViewDataBinding as its component, and the 0 means
     * no observable fields are tracked.
     */
    public BaseButtonsBinding(Object localFieldId, View view, Button firstButton, View divider, ConstraintLayout root, Button secondButton, Button thirdButton, Button fourthButton, Button fifthButton) {
        super(localFieldId, view, 0);
        this.firstButton = firstButton;
        this.divider = divider;
        this.root = root;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
    }
}
