/*
 * An EventBus message carrying one flag, which showProgress posts when the divider overlay is
 * shown or hidden; two events are equal exactly when their flags match.
 */
package app.profile;

public final class ShowToolbarOverlayEvent {
    /**
     * True while showProgress shows the divider overlay.
     */
    public final boolean visible;

    public ShowToolbarOverlayEvent(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ShowToolbarOverlayEvent)) return false;
        final ShowToolbarOverlayEvent other = (ShowToolbarOverlayEvent) o;
        if (visible != other.visible) return false;
        return true;
    }

    @Override
    public final String toString() {
        return "ShowToolbarOverlayEvent(show=" + visible + ")";
    }

    @Override
    public final int hashCode() {
        // One flag gives two hash values: 1 * 59 + 79 = 138 when true and 1 * 59 + 97 = 156 when
        // false, which matches equals comparing only visible.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + (visible ? 79 : 97);
        return result;
    }
}
