package app.diff;

import androidx.databinding.ViewDataBinding;

/**
 * Helpers for a screen's data binding.
 */
public final class BindingUtils {
    private BindingUtils() {
    }

    /**
     * Detaches the binding from the values it shows, so the screen it inflated stops updating
     * (used before another screen is shown over it).
     */
    public static void reset(ViewDataBinding binding) {
        binding.unbind();
    }
}
