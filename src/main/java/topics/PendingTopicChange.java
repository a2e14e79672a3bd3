package topics;

/**
 * A topic subscription change waiting to be sent: operation "S" subscribes, "U" unsubscribes.
 */
public final class PendingTopicChange {
    public final String operation;
    public final String topic;

    public PendingTopicChange(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
    }
}
