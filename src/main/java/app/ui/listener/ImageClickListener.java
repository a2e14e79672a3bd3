package app.ui.listener;

import android.view.View;

import app.flashcard.callbacks.FriendPartnerAdapter;
import app.flashcard.callbacks.TimestampHolder;

import org.greenrobot.eventbus.EventBus;

/**
 * Click listener shared by several rows; kind picks the row type. Kind 3: a friend row of the
 * partner list, which posts the chosen friend's id for the list screen to open the new room.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ImageClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
            default: {
                FriendPartnerAdapter.FriendViewHolder holder = (FriendPartnerAdapter.FriendViewHolder) owner;
                // The list screen reads the friend's id from the holder's timestamp field.
                EventBus.getDefault().post(new TimestampHolder(holder.item.friend.id));
                return;
            }
        }
    }
}
