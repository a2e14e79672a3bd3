package events;

/**
 * Turns touch handling of the Learn toolbar's app bar on or off.
 */
public final class AppBarTouchEvent {
    public final boolean enabled;

    public AppBarTouchEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
