/*
 * Immutable event carrying whether a friends removal is waiting on the user. FriendsListView posts
 * it on every edit-mode change, and ProfileFriendsNestedFragment copies the flag. Equality and
 * hashing use only the flag.
 */
package pl.obsalix.omnibus.container.profile.friends;

/**
 * Notifies whether removal of friends is awaiting the user's confirmation.
 */
public final class PendingFriendsDeletionEvent {

    /**
     * {@code true} if friends removal is pending.
     */
    public final boolean pendingFriendsDeletion;

    public PendingFriendsDeletionEvent(boolean pendingFriendsDeletion) {
        this.pendingFriendsDeletion = pendingFriendsDeletion;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PendingFriendsDeletionEvent)) {
            return false;
        }
        PendingFriendsDeletionEvent other = (PendingFriendsDeletionEvent) o;
        return pendingFriendsDeletion == other.pendingFriendsDeletion;
    }

    @Override
    public final String toString() {
        return "PendingFriendsDeletionEvent(pendingFriendsDeletion=" + pendingFriendsDeletion + ")";
    }

    @Override
    public final int hashCode() {
        // true hashes to 138 and false to 156, so the two values never collide.
        return 59 + (pendingFriendsDeletion ? 79 : 97);
    }

}
