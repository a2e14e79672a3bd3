/*
 * Queue message with a non-final room-exists flag, which Lombok gives a setter.
 */
package socket.queue;

import app.socket.QueueMessage;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public final class RoomExistResultQueueMessage extends QueueMessage {
    public boolean isRoomExist;
}
