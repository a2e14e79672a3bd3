/*
 * Shows a list of Friend objects as round avatars in a RecyclerView. onCreateViewHolder wraps the
 * item_olympiad_friend binding in a FriendViewHolder. onBindViewHolder takes the friend at the
 * row's position, loads its image cropped to a circle with avatar_default as the fallback, and
 * attaches a click listener for that friend. The list passed to the constructor is kept by
 * reference and read directly by getItemCount and onBindViewHolder.
 */
package app.olympiad2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OpracowaniaImageBinding;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

import java.util.List;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.model.dao.friend.Friend;

import app.diff.ImageClickListener;

public final class FriendsAdapter extends RecyclerView.Adapter {

    /**
     * Shared with the caller, so row count and bound data follow whatever the caller puts in this
     * list.
     */
    public final List<Friend> friends;

    public FriendsAdapter(List<Friend> list) {
        this.friends = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        OpracowaniaImageBinding binding = (OpracowaniaImageBinding) da.o_2.c(viewGroup, R.layout.item_olympiad_friend, viewGroup, false, null);
        return new FriendViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FriendViewHolder holder = (FriendViewHolder) viewHolder;
        Friend friend = friends.get(position);
        // CropCircleTransformation is the Picasso transformation that cuts the loaded bitmap to a
        // circle.
        holder.binding.image.setImageIdWithFallback(friend.imageId, new CropCircleTransformation(), R.drawable.avatar_default);
        // A fresh listener is set on every bind, so a recycled row never keeps the click target of
        // the friend it showed before.
        holder.binding.getRoot().setOnClickListener(new ImageClickListener(friend, 10));
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }

    public final class FriendViewHolder extends RecyclerView.ViewHolder {
        public static final int ITEM_TYPE;
        public final OpracowaniaImageBinding binding;

        static {
            ITEM_TYPE = 0;
        }

        public FriendViewHolder(OpracowaniaImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
