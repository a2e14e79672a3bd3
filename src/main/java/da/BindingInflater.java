/*
 * Inflates a data-binding item layout by passing every argument unchanged to o_2.c, which takes
 * its LayoutInflater from the parent's context.
 */
package da;

import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Shrinker-made outline, the same item inflation as o_2.c.
 */
public final class BindingInflater {
    private BindingInflater() {
    }

    public static ViewDataBinding inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot,
            DataBindingComponent component) {
        return o_2.c(parent, layoutId, root, attachToRoot, component);
    }
}
