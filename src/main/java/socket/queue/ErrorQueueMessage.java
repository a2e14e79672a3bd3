/*
 * Queue message holding a Throwable; the explicit constructor replaces the one Lombok would
 * generate.
 */
package socket.queue;

import app.socket.QueueMessage;

import lombok.Data;

@Data
public final class ErrorQueueMessage extends QueueMessage {
    public final Throwable cause;

    public ErrorQueueMessage(Throwable cause) {
        this.cause = cause;
    }
}
