package messaging;

import java.util.Map;

/**
 * A push message handed to the app's messaging service: its data payload.
 */
public final class PushMessage {
    public final Map<String, String> data;

    public PushMessage(Map<String, String> data) {
        this.data = data;
    }
}
