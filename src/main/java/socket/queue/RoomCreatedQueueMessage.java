/*
 * Queue message carrying the id string of a created room.
 */
package socket.queue;

import app.socket.QueueMessage;

import lombok.Data;

@Data
public final class RoomCreatedQueueMessage extends QueueMessage {
    public final String roomId;
}
