package friends;

/**
 * A friend invitation was sent from a profile screen.
 */
public final class FriendInvitationSentEvent {
}
