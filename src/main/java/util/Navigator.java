package util;

import app.common.NavigationUtils;
import app.ui.event.FragmentTransition;
import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;
import app.ui.handlers.NestedHostFragment;

/**
 * Short forms of the navigation calls.
 */
public final class Navigator {
    private Navigator() {
    }

    /**
     * Goes to the container (and the nested screen, when given) with the given options.
     */
    public static void goTo(Class<? extends NestedFragment> nestedClass,
                            Class<?> containerClass,
                            FragmentData data,
                            FragmentTransition.TransitionOption... options) {
        // The class of a container held as base.ContainerFragment: every such class is a
        // NestedHostFragment.
        NavigationUtils.navigate(nestedClass, containerClass.asSubclass(NestedHostFragment.class), data, options);
    }

    /**
     * Shows the nested screen in place of the container's last one.
     */
    public static void replace(Class<? extends NestedFragment> nestedClass,
                               Class<? extends NestedHostFragment> containerClass,
                               FragmentData data) {
        NavigationUtils.navigateNestedRemoveLast(nestedClass, containerClass, data);
    }

    /**
     * Opens the nested screen in the container, keeping the container's last one.
     */
    public static void open(Class<? extends NestedFragment> nestedClass,
                            Class<? extends NestedHostFragment> containerClass,
                            FragmentData data) {
        NavigationUtils.navigateNested(nestedClass, containerClass, data);
    }
}
