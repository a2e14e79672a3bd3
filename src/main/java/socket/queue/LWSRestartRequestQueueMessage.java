/*
 * Queue message whose one flag limits a restart to unlearned items.
 */
package socket.queue;

import app.socket.QueueMessage;

import lombok.Data;

@Data
public final class LWSRestartRequestQueueMessage extends QueueMessage {
    public final boolean repeatOnlyUnlearned;
}
