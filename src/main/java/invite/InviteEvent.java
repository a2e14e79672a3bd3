package invite;

/**
 * A new friend invitation arrived: screens that show invitations reload them.
 */
public final class InviteEvent {
}
