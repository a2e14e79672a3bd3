package socket.queue;

import app.socket.QueueMessage;

/**
 * The training room could not be joined or checked (e.g. it no longer exists); throwable tells why.
 */
public final class RoomConnectErrorQueueMessage extends QueueMessage {
    public final Throwable throwable;

    public RoomConnectErrorQueueMessage(Throwable throwable) {
        this.throwable = throwable;
    }
}
