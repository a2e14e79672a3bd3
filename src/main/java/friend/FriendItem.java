package friend;

import java.util.ArrayList;
import java.util.List;

import pl.obsalix.omnibus.model.dao.friend.Friend;

/**
 * One row of the partner list: the friend it shows.
 */
public final class FriendItem {
    public final Friend friend;

    public FriendItem(Friend friend) {
        this.friend = friend;
    }

    /**
     * One item per friend, in list order.
     */
    public static List<FriendItem> of(List<Friend> friends) {
        ArrayList<FriendItem> items = new ArrayList<>(friends.size());
        for (Friend friend : friends) {
            items.add(new FriendItem(friend));
        }
        return items;
    }
}
