/*
 * Queue message carrying one LWSProgress, fixed when Lombok's generated constructor runs.
 */
package socket.queue;

import app.socket.QueueMessage;

import lombok.Data;

import pl.obsalix.omnibus.model.socketio.learning.model.LWSProgress;

@Data
public final class LWSProgressQueueMessage extends QueueMessage {
    public final LWSProgress progress;
}
