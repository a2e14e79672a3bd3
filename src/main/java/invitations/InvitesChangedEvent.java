package invitations;

/**
 * Friend invitations changed (accepted, rejected, cancelled): the friends screen reloads.
 */
public final class InvitesChangedEvent {
}
