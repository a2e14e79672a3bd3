/*
 * Custom view holding one RecyclerView of friends and running a two-step removal. Selected friends
 * are moved into the adapter's pending list and dropped from the shown list, and an undo bar shows
 * the pending count. The removals are then either undone, by reinserting items at their stored
 * positions, or committed to the repository. Everything is coordinated through the default
 * EventBus on the main thread, from construction until the view is detached. The adapter's
 * friends, selectedFriends and pendingSelection lists are shared by every handler, and editMode
 * records whether a removal is awaiting the user's decision.
 */
package pl.obsalix.omnibus.container.profile.friends;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.FriendsBaseBinding;

import callbacks.CompletionCallback;
import callbacks.FailureCallback;

import decoration.ItemSpacingDecoration;

import io.reactivex.Observable;

import events.ResetEvent;
import events.UndoRemovalEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.flashcard.ActionClickListener;
import pl.obsalix.omnibus.model.dao.friend.Friend;

import friendlist.FriendItem;

import app.content.AppRepository;

import notes.UndoEvent;

public final class FriendsListView extends FrameLayout {

    public static final int ZERO_INDEX = 0;

    public FriendsAdapter adapter;

    public FriendsBaseBinding binding;

    public boolean editMode;

    public FriendsListView(Context ctx, List<Friend> friends, AppRepository callback) {
        super(ctx);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_profile_friends_view, this, true, null);
        adapter = new FriendsAdapter(
                1, getContext(), callback, FriendItem.of(friends)
        );
        binding.friendsList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.friendsList.addItemDecoration(new ItemSpacingDecoration());
        binding.friendsList.setAdapter(adapter);
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendsDeletionAwaitUserActionEvent event) {
        int friendsCount = event.friendsToRemoveCount;
        final String description = getContext().getString(
                R.string.profile_multiple_friends_removed,
                friendsCount
        );
        binding.undoSnackBar.show(description, null);
        // Hides the fragment's add-friend button while the undo bar is up; commitRemoval posts
        // true to bring it back.
        EventBus.getDefault().post(new ShowFriendsFabEvent(false));
        // Entering edit mode is what lets a later ResetEvent or tab change commit the pending
        // removals.
        setEditMode(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(@NonNull final ResetEvent event) {
        // With removals pending, a reset commits them. Otherwise it only sets the adapter's
        // selection mode back to 1.
        if (editMode) {
            commitRemoval();
            return;
        }
        adapter.setSelectionMode(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(@NonNull UndoRemovalEvent event) {
        // Selections accumulate into the pending list, so the posted count covers every pending
        // friend. For example, 2 already pending plus 3 selected posts 5. Each removal goes to the
        // front in ascending index order, so undo puts back the latest removal first, and every
        // index meets the list it was taken from.
        List<FriendItem> removed = new ArrayList<>(adapter.selectedFriends);
        Collections.sort(removed, new Comparator<FriendItem>() {
            @Override
            public int compare(FriendItem a, FriendItem b) {
                return Integer.compare(a.position, b.position);
            }
        });
        adapter.pendingSelection.addAll(0, removed);
        // removeAll drops every entry equal to a selected item, so the rows that disappear are the
        // ones just queued.
        adapter.friends.removeAll(adapter.selectedFriends);
        int pendingSize = adapter.pendingSelection.size();
        // EventBus calls MAIN-mode subscribers directly when the post is made on the main thread.
        // So this view's own handler shows the undo bar and enters edit mode before the adapter
        // refreshes.
        EventBus.getDefault().post(new FriendsDeletionAwaitUserActionEvent(pendingSize));
        adapter.notifyDataSetChanged();
        adapter.setSelectionMode(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(@NonNull FriendsTabChangedEvent event) {
        if (editMode) {
            commitRemoval();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(@NonNull UndoEvent event) {
        binding.undoSnackBar.hide();
        // Reinsertion walks pendingSelection front to back, and each add shifts later entries
        // right, so that list's order decides where items land.
        for (FriendItem pending : adapter.pendingSelection) {
            int index = pending.position;
            adapter.friends.add(index, pending);
        }
        adapter.pendingSelection.clear();
        adapter.notifyDataSetChanged();
        setEditMode(false);
    }

    public final void commitRemoval() {
        // Leaving edit mode first posts PendingFriendsDeletionEvent(false) before any removal
        // request starts.
        setEditMode(false);
        FriendsAdapter friendsAdapter = adapter;
        // Starting from an empty Observable means an empty pending list yields a stream that
        // completes at once. Each removeFriend result is merged in, so the requests run together
        // and the stream ends when all finish or the first one fails.
        Observable removals = Observable.empty();
        for (FriendItem pending : friendsAdapter.pendingSelection) {
            Friend friend = pending.friend;
            removals = removals.mergeWith(friendsAdapter.repository.removeFriend(friend));
        }
        // The list can be cleared here because each removal stream was already built from its
        // friend inside the loop.
        friendsAdapter.pendingSelection.clear();
        // The disposable is kept on the adapter. The work runs on the io scheduler, and completion
        // or failure is delivered on the main thread.
        friendsAdapter.removalDisposable = removals.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CompletionCallback(friendsAdapter, 8), new FailureCallback(friendsAdapter, 7));
        binding.undoSnackBar.hide();
        EventBus.getDefault().post(new ShowFriendsFabEvent(true));
    }

    public final void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // The separator takes clicks only in edit mode. Outside it the listener is removed and the
        // separator hidden with INVISIBLE, so it still takes up its space.
        binding.separator.setOnClickListener(
                this.editMode ? new ActionClickListener(this, 7) : null);
        binding.separator.setVisibility(this.editMode ? VISIBLE : INVISIBLE);
        // ProfileFriendsNestedFragment stores this flag and posts a ResetEvent from isTopLevel
        // while it is true.
        EventBus.getDefault().post(new PendingFriendsDeletionEvent(editMode));
    }
}
