/*
 * Queue message with a non-final join-success flag, which Lombok gives a setter.
 */
package socket.queue;

import app.socket.QueueMessage;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public final class RoomJoiningResultQueueMessage extends QueueMessage {
    public boolean isJoinSuccessfully;
}
