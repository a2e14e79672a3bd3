package app.ui.handlers;

/**
 * Nested fragment whose {@link #isTopLevel()} result is decided by {@link #isEnabled()}.
 */
public abstract class ToggleNestedFragment<T extends FragmentData> extends NestedFragment<T> {

    /**
     * Final, so subclasses decide top-level state only through isEnabled.
     */
    @Override
    public final boolean isTopLevel() {
        return isEnabled();
    }

    public abstract boolean isEnabled();
}
