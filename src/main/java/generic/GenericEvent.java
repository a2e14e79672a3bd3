package generic;

/**
 * Sticky generic event type; MainActivity clears it from the bus when the app closes.
 */
public class GenericEvent {
}
