package friend;

import pl.obsalix.omnibus.model.dao.friend.Friend;

/**
 * One row of the partner list: the friend it shows.
 */
public final class FriendItem {
    public final Friend friend;

    public FriendItem(Friend friend) {
        this.friend = friend;
    }
}
