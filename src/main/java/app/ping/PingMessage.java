/*
 * Keep-alive message for the collector socket: always typed ALIVE and always reports itself valid,
 * as it carries no data to check.
 */
package app.ping;

import app.tracking2.EventType;
import app.tracking2.TrackedEvent;

/**
 * Keep-alive message of the collector socket.
 */
public final class PingMessage implements TrackedEvent {
    public final EventType type = EventType.ALIVE;

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public EventType getType() {
        return type;
    }
}
