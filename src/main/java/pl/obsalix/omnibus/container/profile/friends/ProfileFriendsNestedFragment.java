/*
 * Profile friends screen: a loading shimmer shows while friends and invitations are fetched
 * together. The result goes into friendsContainer either as an empty layout or as a pager, with a
 * friends/invitations radio switch when both pages exist. The repository arrives through
 * onBusData, which starts the first load; InvitesChangedEvent reloads only once it is set.
 * EventBus links the screen to FriendsListView: the list reports pending removals and shows or
 * hides the add button, and isTopLevel answers with ResetEvent. fragmentData.selectedTab keeps the
 * chosen tab.
 */
package pl.obsalix.omnibus.container.profile.friends;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.analytics.ScreenCode;

import app.databinding.FriendsListBinding;
import app.databinding.OlympiadEmptyBinding;
import app.databinding.PagedTabsBinding;

import callbacks.ErrorCallback;
import callbacks.ResultMapper;
import callbacks.ValueMapper;

import com.google.android.material.textfield.y_2;

import consumers.SuccessCallback;

import io.reactivex.Scheduler;

import app.ui.event.IndexEvent;
import events.ResetEvent;
import app.ui.event.ShowProfileDetailsEvent;

import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;

import handlers.FragmentCallback;

import invitations.InvitesChangedEvent;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lombok.Data;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcel;

import app.common.RadioGroupPageListener;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.model.api.pojo.Invitation;
import pl.obsalix.omnibus.model.dao.friend.Friend;

import app.profile.ProfileDetailsFragment;

import app.content.AppRepository;

import result.Outcome;

import io.reactivex.Single;

import zip.ZipCombiner;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;

public class ProfileFriendsNestedFragment extends NestedFragment<ProfileFriendsNestedFragment.ProfileFriendsNestedFragmentData> {

    public static final int ZERO_INDEX = 0;

    /**
     * pendingDeletion flips on each IndexEvent; pendingFriendsDeletion mirrors the last
     * PendingFriendsDeletionEvent.
     */
    public boolean pendingDeletion;
    public boolean pendingFriendsDeletion;

    public FriendsListBinding nestedBinding;
    public OlympiadEmptyBinding emptyBinding;
    public PagedTabsBinding pagedBinding;
    public AppRepository dataSource;

    /**
     * Builds the fragment data with an initial tab. showFriends reads that tab's ordinal when both
     * pages exist, so it must be non-null there.
     */
    public static ProfileFriendsNestedFragmentData createArguments(FriendsTab friendsTab) {
        ProfileFriendsNestedFragmentData data = new ProfileFriendsNestedFragmentData();
        data.setSelectedTab(friendsTab);
        return data;
    }

    @Override
    public final ScreenCode getScreenView() {
        return ScreenCode.PROFILE;
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // All three layouts are inflated without a parent. Only nestedBinding's root is returned;
        // showFriends later places the empty or paged root inside friendsContainer.
        nestedBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_friends_nested, null, false, null);
        emptyBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_friends_empty, null, false, null);
        pagedBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_friends_paged, null, false, null);

        // Reset each time the view is created, since IndexEvent only toggles it.
        pendingDeletion = false;
        nestedBinding.addFriendFab.setOnClickListener(new com.google.android.material.textfield.c_2(this, 9));
        nestedBinding.removeFriendFab.setOnClickListener(new y_2(this, 12));

        setLoading(true);
        postFormattedMessage(R.string.profile_menu_friends);
        // Registered here and unregistered in onDestroyView, so the handlers run only while the
        // bindings are set.
        EventBus.getDefault().register(this);

        return nestedBinding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the bindings releases the view hierarchy. setLoading and showFriends
        // dereference them, so they must run before this point.
        nestedBinding = null;
        emptyBinding = null;
        pagedBinding = null;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(@NonNull final ShowProfileDetailsEvent event) {
        showNextFragment(ProfileDetailsFragment.newInstance(event.user.getId(), event.user.getName()));
    }

    @Override
    public final boolean isTopLevel() {
        // While pendingDeletion is set, a ResetEvent is posted and true is returned. With only a
        // friends removal pending, the ResetEvent is posted but false is returned. FriendsListView
        // handles the reset by committing removals in edit mode, or else setting the adapter's
        // selection mode to 1.
        if (pendingDeletion) {
            EventBus.getDefault().post(new ResetEvent());
            return true;
        } else if (pendingFriendsDeletion) {
            EventBus.getDefault().post(new ResetEvent());
        }
        return false;
    }

    @Override
    public final void onBusData(AppRepository dataSource) {
        this.dataSource = dataSource;
        loadFriends();
    }

    public final void loadFriends() {
        setLoading(true);
        Single invitations = Outcome.wrap(dataSource.fetchInvitations(), new ResultMapper(4));
        Scheduler io = Schedulers.io();
        // Both sources are subscribed on the io scheduler and zip waits for both. A successful
        // pair is delayed by 300 ms and then delivered on the main thread.
        Single zipped = Single.zip(
                invitations.subscribeOn(io),
                Outcome.wrap(dataSource.observeItems(null, true), new ValueMapper(8)).subscribeOn(io),
                new ZipCombiner(6))
                .delay(300L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
        FragmentCallback onResult = new FragmentCallback(this, 1);
        // doAfterTerminate runs FragmentCallback after either the success or the error callback.
        Single withResult = zipped.doAfterTerminate(onResult);
        SuccessCallback onSuccess = new SuccessCallback(this, 10);
        ErrorCallback onError = new ErrorCallback(this, 9);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
        withResult.subscribe(observer);
        // Kept in disposables so the request is held with the fragment's other subscriptions.
        disposables.add(observer);
    }

    /**
     * Shimmer and friendsContainer are kept mutually exclusive: one is visible while the other is
     * GONE.
     */
    public final void setLoading(boolean isLoading) {
        if (isLoading) {
            nestedBinding.shimmer.setVisibility(View.VISIBLE);
            nestedBinding.shimmer.startShimmer();
            nestedBinding.friendsContainer.setVisibility(View.GONE);
        } else {
            nestedBinding.shimmer.stopShimmer();
            nestedBinding.shimmer.setVisibility(View.GONE);
            nestedBinding.friendsContainer.setVisibility(View.VISIBLE);
        }
    }

    public final void showFriends(final Outcome<List<Friend>> xlFriends,
                                  final Outcome<List<Invitation>> xlInvitations) {
        // A failed friends load leaves the container untouched. Past this point, only the
        // invitations outcome may be an error.
        if (xlFriends.isError()) {
            return;
        }
        // Friend tab text
        pagedBinding.firstRadio.setText(
                getString(R.string.profile_friends_friends_tab, xlFriends.value.size()));
        // Invitation tab text
        pagedBinding.secondRadio.setText(xlInvitations.isError() ?
                getString(R.string.profile_friends_invites_error) :
                getString(R.string.profile_friends_invites, xlInvitations.value.size())
        );

        // Example: 0 friends and 0 invitations give no data and the empty layout. 0 friends and a
        // failed invitations load still count as data.
        boolean hasData = !xlFriends.value.isEmpty() || xlInvitations.isError() || !xlInvitations.value.isEmpty();
        if (!hasData) {
            // NO FRIENDS - Show blank view
            nestedBinding.friendsContainer.removeAllViews();
            nestedBinding.friendsContainer.addView(emptyBinding.getRoot());
            return;
        }

        final List<Friend> friends = xlFriends.value;
        nestedBinding.friendsContainer.removeAllViews();
        nestedBinding.friendsContainer.addView(pagedBinding.getRoot());
        pagedBinding.pager.setAdapter(new FriendsPagerAdapter(friends, xlInvitations, dataSource));

        // Example: 3 friends and a failed invitations load give two pages and the radio switch. 3
        // friends and 0 invitations give one page.
        final boolean bothAvailable = !friends.isEmpty() && (xlInvitations.isError() || !xlInvitations.value.isEmpty());
        if (bothAvailable) {
            // Both are available - setup radios
            pagedBinding.radioGroup.setVisibility(View.VISIBLE);
            // Clearing first keeps listeners from piling up when showFriends runs again after a
            // reload.
            pagedBinding.pager.clearOnPageChangeListeners();
            pagedBinding.pager.addOnPageChangeListener(
                    new RadioGroupPageListener(pagedBinding.radioGroup));
            // With both pages present, the adapter order is friends then invitations, so the tab's
            // ordinal is its page index.
            pagedBinding.pager.setCurrentItem(fragmentData.getSelectedTab().ordinal());
            pagedBinding.radioGroup.setOnCheckedChangeListener(
                    new RadioCheckedListener(this, 0));
        } else {
            // Only one is available - no tabs, direct view to specific tab
            pagedBinding.radioGroup.setVisibility(View.GONE);
            final FriendsTab tab =
                    xlInvitations.isError() || !xlInvitations.value.isEmpty() ?
                            FriendsTab.FRIENDS_INVITES_FRAGMENT : FriendsTab.FRIENDS_VIEW_FRAGMENT;
            pagedBinding.pager.setCurrentItem(tab.ordinal());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PendingFriendsDeletionEvent event) {
        pendingFriendsDeletion = event.pendingFriendsDeletion;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(@NonNull final ShowFriendsFabEvent event) {
        if (event.show) {
            nestedBinding.addFriendFab.show();
        } else {
            nestedBinding.addFriendFab.hide();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(@NonNull final IndexEvent event) {
        // Toggled on every event regardless of index, so its value depends on how many IndexEvents
        // have arrived since onCreateView.
        pendingDeletion = !pendingDeletion;
        if (event.index == 1) {
            nestedBinding.removeFriendFab.hide();
            nestedBinding.addFriendFab.show();
        } else {
            nestedBinding.addFriendFab.hide();
            nestedBinding.removeFriendFab.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(@NonNull final InvitesChangedEvent event) {
        // dataSource is null until onBusData, so an invitation change before then starts no load.
        if (dataSource != null) {
            loadFriends();
        }
    }

    @Parcel
    @Data
    public static class ProfileFriendsNestedFragmentData implements FragmentData {
        public FriendsTab selectedTab;
    }
}
