package app.invitation;

/**
 * A friend invitation arrived from the user with the given id.
 */
public final class FriendRequestEvent {
    public final long fromUserId;

    public FriendRequestEvent(long fromUserId) {
        this.fromUserId = fromUserId;
    }
}
