package socket.queue;

import app.socket.QueueMessage;

import lombok.Data;

/**
 * Kolejkowa wiadomość z info o pomyślnym połączeniu z gniazdem.
 */
@Data
public final class ConnectedQueueMessage extends QueueMessage {
}
