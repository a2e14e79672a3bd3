package app.net.socket.model;

/**
 * Settings of a collector session: whether incoming collector messages are logged.
 */
public final class ListenerConfig {
    public final boolean logMessages;

    public ListenerConfig(boolean logMessages) {
        this.logMessages = logMessages;
    }
}
