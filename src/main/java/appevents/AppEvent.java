package appevents;

/**
 * Sticky app event type; MainActivity clears it from the bus when the app closes.
 */
public class AppEvent {
}
