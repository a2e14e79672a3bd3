package app.net.socket.event;

import app.tracking2.TrackedEvent;

/**
 * An event the audience collector socket sends.
 */
public interface SocketEvent extends TrackedEvent {
}
