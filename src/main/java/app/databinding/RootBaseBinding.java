package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of item_note_placeholder: only its root layout is bound.
 */
public abstract class RootBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public RootBaseBinding(View root, ConstraintLayout rootLayout, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
