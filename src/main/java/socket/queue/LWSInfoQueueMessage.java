/*
 * Queue message bundling progress, a user, the partner's role and an answer-side-first flag;
 * Lombok's constructor takes all four in declaration order.
 */
package socket.queue;

import app.socket.QueueMessage;

import lombok.Data;

import pl.obsalix.omnibus.model.socketio.learning.model.LWSProgress;
import pl.obsalix.omnibus.model.socketio.learning.model.LWSRole;
import pl.obsalix.omnibus.model.socketio.learning.model.LWSUser;

@Data
public final class LWSInfoQueueMessage extends QueueMessage {
    public final LWSProgress progress;
    public final LWSUser user;
    public final LWSRole partnerRole;
    public final boolean showAnswerSideFirst;
}
