package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the one-view screens (notes list, more quizzes, current olympiad container):
 * holds the single view its layout binds.
 */
public abstract class DividerBaseBinding extends ViewDataBinding {
    public final View container;

    public DividerBaseBinding(Object bindingComponent, View root, View container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }
}
