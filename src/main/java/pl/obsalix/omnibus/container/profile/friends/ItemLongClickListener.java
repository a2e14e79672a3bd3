/*
 * Long-press handler for a friend row that switches the adapter between selection modes 1 and 2.
 * Entering mode 2 also toggles the pressed row's friend, so the press itself selects it. Returning
 * true consumes the long click.
 */
package pl.obsalix.omnibus.container.profile.friends;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener {

    public final FriendsAdapter.FriendViewHolder owner;

    public ItemLongClickListener(FriendsAdapter.FriendViewHolder owner) {

        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View v) {
        FriendsAdapter.FriendViewHolder holder = owner;
        FriendsAdapter adapter = holder.adapter;
        if (adapter.selectionMode == 1) {
            adapter.setSelectionMode(2);
            holder.toggleSelection(holder.friend);
        } else {
            adapter.setSelectionMode(1);
        }
        return true;
    }

}
