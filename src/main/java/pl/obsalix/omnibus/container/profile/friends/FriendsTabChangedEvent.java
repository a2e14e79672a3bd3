/*
 * Payload-free event posted when the friends/invites radio changes; FriendsListView commits
 * pending removals on it.
 */
package pl.obsalix.omnibus.container.profile.friends;

public final class FriendsTabChangedEvent {

}
