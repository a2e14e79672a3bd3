package events;

/**
 * Posted once the startup work is done; MainActivity then leaves the splash container.
 */
public final class AppInitializedEvent {
}
