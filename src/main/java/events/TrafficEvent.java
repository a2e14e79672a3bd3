package events;

/**
 * A traffic event reported by the consent screens (group and payload), posted on the bus by the
 * application.
 */
public final class TrafficEvent {
    public final String group;
    public final String payload;

    public TrafficEvent(String group, String payload) {
        this.group = group;
        this.payload = payload;
    }
}
