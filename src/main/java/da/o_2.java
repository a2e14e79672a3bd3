/*
 * Inflates a layout through DataBindingUtil, using a LayoutInflater taken from the parent's
 * context.
 */
package da;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Shrinker-made outline of the adapters' item inflation through data binding.
 */
public final class o_2 {
    private o_2() {
    }

    public static ViewDataBinding c(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot,
            DataBindingComponent component) {
        // parent supplies only the context; root and attachToRoot decide where the view is
        // attached, so root may differ from parent.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, root, attachToRoot,
                component);
    }
}
