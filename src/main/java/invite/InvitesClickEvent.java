package invite;

/**
 * The user asked to invite friends (from the screen shown when there is no partner yet).
 */
public final class InvitesClickEvent {
}
