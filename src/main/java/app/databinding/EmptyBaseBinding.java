package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of fragment_edit_flashcard_set: the layout binds no view beyond its root.
 */
public abstract class EmptyBaseBinding extends ViewDataBinding {
    public EmptyBaseBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
}
