/*
 * Queue message naming a flashcard by id and whether it is learned.
 */
package socket.queue;

import app.socket.QueueMessage;

import lombok.Data;

@Data
public final class LWSAnswerRequestQueueMessage extends QueueMessage {
    public final long flashcardId;
    public final boolean isLearned;
}
