/*
 * Restart queue message carrying one LWSProgress, final and set by Lombok's constructor.
 */
package socket.queue;

import app.socket.QueueMessage;

import lombok.Data;

import pl.obsalix.omnibus.model.socketio.learning.model.LWSProgress;

@Data
public final class LWSRestartQueueMessage extends QueueMessage {
    public final LWSProgress progress;
}
