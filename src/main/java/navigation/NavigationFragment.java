package navigation;

import app.ui.handlers.NestedFragment;

/**
 * A screen that opens the next screen in its own container.
 */
public interface NavigationFragment {
    void showNextFragment(NestedFragment fragment);
}
