/*
 * Queue message holding one Throwable; Lombok's @Data generates its constructor and accessors.
 */
package socket.queue;

import app.socket.QueueMessage;

import lombok.Data;

@Data
public final class ConnectErrorQueueMessage extends QueueMessage {
    public final Throwable cause;
}
