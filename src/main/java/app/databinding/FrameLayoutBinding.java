package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout that exposes a single FrameLayout as frameContainer.
 */
public abstract class FrameLayoutBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;
    /** The same frame under the name the trophies list uses. */
    public final FrameLayout container;

    /** The root view, under the name some callers use. */
    public final View root;
    public FrameLayoutBinding(Object bindingComponent, View root, FrameLayout frameContainer) {
        super(bindingComponent, root, 0);
        this.frameContainer = frameContainer;
        this.container = frameContainer;
        this.root = getRoot();
    }
}
