package friendlist;

import java.util.ArrayList;
import java.util.List;

import pl.obsalix.omnibus.model.dao.friend.Friend;

/**
 * A friend in the friends list, with its selection and its position in the list (where an undone
 * removal puts it back).
 */
public final class FriendItem {
    public final Friend friend;
    public boolean selected;
    public int position;

    public FriendItem(Friend friend) {
        this.friend = friend;
    }

    /**
     * One unselected item per friend, in list order.
     */
    public static List<FriendItem> of(List<Friend> friends) {
        ArrayList<FriendItem> items = new ArrayList<>(friends.size());
        for (Friend friend : friends) {
            items.add(new FriendItem(friend));
        }
        return items;
    }
}
