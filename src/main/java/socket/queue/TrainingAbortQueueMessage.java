package socket.queue;

import app.socket.QueueMessage;

import lombok.Data;

/**
 * Kolejkowa wiadomość o przerwaniu treningu.
 */
@Data
public final class TrainingAbortQueueMessage extends QueueMessage {
}
