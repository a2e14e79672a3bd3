package app.diff;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import omnibus.olympiad.event.OnOlympiadFriendClickedEvent;
import pl.obsalix.omnibus.model.dao.friend.Friend;

/**
 * Click on a friend's avatar (kind 10: the friends row of a current olympiad) posts the friend.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final Friend friend;
    public final int kind;

    public ImageClickListener(Friend friend, int kind) {
        this.friend = friend;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        EventBus.getDefault().post(new OnOlympiadFriendClickedEvent(friend));
    }
}
