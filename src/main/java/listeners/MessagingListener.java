package listeners;

import messaging.MessageData;

/**
 * Receives what the push service delivers: messages and new registration tokens.
 */
public interface MessagingListener {
    void onMessageReceived(MessageData message);

    void onNewToken(String token);
}
