/*
 * Shows a list of FriendItem entries in a RecyclerView and tracks which ones the user has
 * selected. The viewMode passed to the constructor fixes the layout for every row. Mode 1 inflates
 * item_profile_friend with a UserItemBinding that shows name, avatar, checkmark and class or
 * teacher info. Any other value inflates item_profile_friend_add with an ArticleItemBinding that
 * shows only the name. Taps and long taps go to listeners built in FriendViewHolder,
 * toggleSelection keeps selectedFriends and each item's selected flag in step, and
 * setSelectionMode with mode 1 clears them all.
 */
package pl.obsalix.omnibus.container.profile.friends;

import android.view.ViewGroup;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.y_2;

import app.content.AppRepository;

import app.databinding.ArticleItemBinding;
import app.databinding.UserItemBinding;

import app.ui.event.IndexEvent;

import friendlist.FriendItem;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.model.dao.friend.Friend;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.pojo.User;
import androidx.core.content.ContextCompat;

public final class FriendsAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<FriendItem> friends;
    public io.reactivex.disposables.Disposable disposable;
    public io.reactivex.disposables.Disposable removalDisposable;
    public AppRepository repository;
    /**
     * Read by both onCreateViewHolder and the FriendViewHolder constructor, and the two must agree
     * so the binding cast matches the inflated layout. Because it is final, one adapter never
     * mixes the two layouts.
     */
    public final int viewMode;

    /**
     * Holds the items the user has marked. It is kept in step with each FriendItem's selected
     * flag, which onBindViewHolder reads to draw the checkmark and the tint.
     */
    public final ArrayList<FriendItem> selectedFriends = new ArrayList<>();
    public final ArrayList<FriendItem> pendingSelection = new ArrayList<>();

    /**
     * Starts at 1, the mode in which setSelectionMode clears every selection.
     */
    public int selectionMode = 1;

    public FriendsAdapter(int viewMode, Context context, AppRepository repository, List<FriendItem> friends) {
        this.viewMode = viewMode;
        this.context = context;
        this.repository = repository;
        this.friends = com.google.android.play.core.appupdate.c_2.b0(friends);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FriendViewHolder holder = (FriendViewHolder) viewHolder;
        FriendItem friendItem = friends.get(position);
        holder.friend = friendItem;
        friendItem.position = holder.getAdapterPosition();
        Friend friend = friendItem.friend;

        if (holder.normalBinding != null) {
            holder.normalBinding.nameLabel.setText(friend.name);

            final int selectedColor = ContextCompat.getColor(context, R.color.selectedFriendColor);
            holder.normalBinding.avatar.setImageIdWithFallback(friend.imageId, new CropCircleTransformation(), R.drawable.avatar_default);
            // INVISIBLE instead of GONE keeps the checkmark's space, so a row's layout does not
            // shift when its selection changes.
            holder.normalBinding.checkmark.setVisibility(friendItem.selected ? View.VISIBLE : View.INVISIBLE);
            // A null tint on unselected rows removes any tint left by a selected item that was
            // earlier bound to this recycled view.
            holder.normalBinding.avatar.setImageTintList(friendItem.selected ? ColorStateList.valueOf(selectedColor) : null);
            holder.normalBinding.avatar.setImageTintMode(PorterDuff.Mode.SRC_ATOP);

            String info;
            // A student shows school type and class name, or an empty line if no class is linked.
            // Every non-student type, not only teachers, gets the teacher_account text.
            if (friend.type == User.Type.STUDENT) {
                SchoolClass schoolClass = friend.schoolClass.getTarget();
                if (schoolClass != null) {
                    String typeName = schoolClass.getSchoolType().getTarget().getName();
                    String className = schoolClass.getName();
                    info = context.getString(R.string.profile_info, typeName, className);
                } else {
                    info = "";
                }
            } else {
                info = context.getString(R.string.teacher_account);
            }
            holder.normalBinding.bottomLabel.setText(info);
        } else if (holder.addBinding != null) {
            holder.addBinding.titleText.setText(friend.name);
            holder.addBinding.image.setOnClickListener(new com.google.android.material.textfield.j_2(friend, 9));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutRes = viewMode == 1
                ? R.layout.item_profile_friend : R.layout.item_profile_friend_add;
        return new FriendViewHolder(DataBindingUtil.inflate(inflater, layoutRes, parent, false, null));
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        disposable.dispose();
        disposable = null;
    }

    public final void setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        EventBus.getDefault().post(new IndexEvent(selectionMode));
        // The IndexEvent is posted on every call, even when the mode is unchanged. Only mode 1
        // then resets every selected flag, empties selectedFriends and redraws.
        if (selectionMode == 1) {
            for (FriendItem item : selectedFriends) item.selected = false;
            selectedFriends.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public final int getItemCount() {
        return friends.size();
    }

    public final class FriendViewHolder extends RecyclerView.ViewHolder {
        public static final int MARKER = 0;
        public FriendItem friend;
        public UserItemBinding normalBinding;
        public ArticleItemBinding addBinding;
        public final FriendsAdapter adapter = FriendsAdapter.this;

        public FriendViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            if (viewMode == 1) normalBinding = (UserItemBinding) binding;
            else addBinding = (ArticleItemBinding) binding;
            binding.getRoot().setOnClickListener(new y_2(this, 13));
            binding.getRoot().setOnLongClickListener(new ItemLongClickListener(this));
        }

        public final void toggleSelection(FriendItem friendItem) {
            // Calling this twice with the same item first adds it and sets selected to true, then
            // removes it and sets selected to false. Membership uses equals, so an equal but
            // distinct item counts as the same entry. Every toggle redraws the whole list.
            if (selectedFriends.contains(friendItem)) {
                selectedFriends.remove(friendItem);
            } else {
                selectedFriends.add(friendItem);
            }
            friendItem.selected = selectedFriends.contains(friendItem);
            notifyDataSetChanged();
        }
    }
}
