package socket.queue;

import app.socket.QueueMessage;

import lombok.Data;

/**
 * Kolejkowa wiadomość o rozłączeniu z gniazdem.
 */
@Data
public final class DisconnectQueueMessage extends QueueMessage {
}
