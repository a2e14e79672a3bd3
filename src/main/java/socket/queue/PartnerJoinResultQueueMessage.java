/*
 * Queue message with one mutable join flag, which Lombok gives a setter.
 */
package socket.queue;

import app.socket.QueueMessage;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public final class PartnerJoinResultQueueMessage extends QueueMessage {
    public boolean isJoined;
}
