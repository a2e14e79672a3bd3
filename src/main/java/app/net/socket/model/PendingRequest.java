package app.net.socket.model;

import app.tracking2.TrackedEvent;

/**
 * An event waiting for the collector socket to open.
 */
public final class PendingRequest {
    public final TrackedEvent event;

    public PendingRequest(TrackedEvent event) {
        this.event = event;
    }
}
