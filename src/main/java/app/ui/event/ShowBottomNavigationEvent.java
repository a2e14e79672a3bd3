package app.ui.event;

/**
 * Posted while the content scrolls; MainActivity answers with a BottomNavigationVisibilityEvent.
 */
public final class ShowBottomNavigationEvent {
}
