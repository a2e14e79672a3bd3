package omnibus.olympiad.event;

import pl.obsalix.omnibus.model.dao.friend.Friend;

/**
 * A friend taking part in an olympiad was tapped: their profile opens.
 */
public final class OnOlympiadFriendClickedEvent {
    public final Friend friend;

    public OnOlympiadFriendClickedEvent(Friend friend) {
        this.friend = friend;
    }
}
