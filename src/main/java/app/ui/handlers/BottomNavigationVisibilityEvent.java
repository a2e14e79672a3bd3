/*
 * Immutable event holding one visibility flag, with value equality: two instances are equal
 * exactly when their visible flags match, and hashCode returns one of two fixed results.
 */
package app.ui.handlers;

public final class BottomNavigationVisibilityEvent {
    public final boolean visible;

    public BottomNavigationVisibilityEvent(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BottomNavigationVisibilityEvent)) return false;
        final BottomNavigationVisibilityEvent other = (BottomNavigationVisibilityEvent) o;
        if (this.visible != other.visible) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // true yields 1*59+79 = 138, and false yields 1*59+97 = 156.
        result = result * PRIME + (this.visible ? 79 : 97);
        return result;
    }

    @Override
    public final String toString() {
        return "ShowBottomNavigationEvent(visible=" + this.visible + ")";
    }
}
