package socket.queue;

import app.socket.QueueMessage;

import lombok.Data;

/**
 * cause is set once through the Lombok constructor, never reassigned.
 */
@Data
public final class ErrorQueueMessage extends QueueMessage {
    public final Throwable cause;
    /** The same cause, under the names some listeners read. */
    public final Throwable error;
    public final Throwable throwable;

    public ErrorQueueMessage(Throwable cause) {
        this.cause = cause;
        this.error = cause;
        this.throwable = cause;
    }
}
