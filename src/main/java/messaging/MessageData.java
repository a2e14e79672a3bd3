package messaging;

import java.util.Map;

/**
 * A push message as the push service delivered it: sender, data payload and optional notification part.
 */
public final class MessageData {
    public final String from;
    public final Map<String, String> data;
    public final NotificationData notification;

    public MessageData(String from, Map<String, String> data, NotificationData notification) {
        this.from = from;
        this.data = data;
        this.notification = notification;
    }
}
