/*
 * Immutable event carrying how many friends are in the pending-removal list. FriendsListView posts
 * it after queuing a selection and handles it itself to show the undo bar with that count.
 * Equality and hashing use only the count.
 */
package pl.obsalix.omnibus.container.profile.friends;

/**
 * Informs the user about friends awaiting removal.
 */
public final class FriendsDeletionAwaitUserActionEvent {

    /**
     * Count of friends waiting for removal.
     */
    public final int friendsToRemoveCount;

    public FriendsDeletionAwaitUserActionEvent(int friendsToRemoveCount) {
        this.friendsToRemoveCount = friendsToRemoveCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FriendsDeletionAwaitUserActionEvent)) {
            return false;
        }
        FriendsDeletionAwaitUserActionEvent other = (FriendsDeletionAwaitUserActionEvent) o;
        return friendsToRemoveCount == other.friendsToRemoveCount;
    }

    @Override
    public final String toString() {
        return "FriendsDeletionAwaitUserActionEvent(friendsToRemoveCount=" + friendsToRemoveCount + ")";
    }

    @Override
    public final int hashCode() {
        // The count is offset by 59, so a count of 5 hashes to 64. Equal counts give equal hashes,
        // which matches equals.
        return 59 + friendsToRemoveCount;
    }

}
