/*
 * Shows one user's profile and the actions that fit that user's relation to the logged in user,
 * found by comparing the fragment's user id with the session's. The own profile gets the stored
 * avatar, the avatar selector and the action button. Another user's profile gets invite, accept,
 * reject or cancel buttons, chosen by looking up a pending invitation, and a top menu whose remove
 * friend entry appears only for friends. The profile loads once the repository is ready, through a
 * cache for the own profile. The view binding and the EventBus subscription exist only between
 * onCreateView and onDestroyView, and Rx subscriptions are collected in disposables.
 */
package app.profile;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.t1_2;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import app.actions.InvitationAction;
import app.analytics.ScreenCode;
import app.cache.CacheKeys;
import app.callbacks.EventRouter;
import app.callbacks.MappingFunctions;
import app.callbacks.ResultConsumer;
import app.callbacks.ResultHandler;
import callbacks.ResultMapper;
import app.callbacks.TaskCallbackRouter;
import app.common.Optional;
import app.content.AppRepository;
import app.databinding.ProfileEditBinding;
import friends.FriendsAddRequestAcceptedEvent;
import app.functions.ResultCallbacks;
import jp.wasabeef.picasso.transformations.CropCircleTransformation;
import app.invitation.FriendRequestEvent;
import app.menu2.TopMenuItem;
import navigation.MenuEvent;
import app.profilemenu.OpenAvatarSelectionEvent;
import app.runnables.InvitationRunnable;
import app.tasks.InvitationTask;
import app.ui.event.RequestBuilder;
import app.ui.handlers.DialogActionClickListener;
import app.ui.handlers.NestedFragment;
import app.ui.handlers.ViewActionClickListener;
import toast.ToastDuration;
import app.ui.widgets.TopMenuHost;
import app.views.ImageClickListener;
import overlay.TopMenuController;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.Single;

import java.io.File;

import brataren.SessionManager;

import org.greenrobot.eventbus.ThreadMode;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.SubjectConstants;
import pl.obsalix.omnibus.container.common.avatar.AvatarUploadFragment;
import pl.obsalix.omnibus.container.flashcard.ApiResultMapper;
import pl.obsalix.omnibus.container.profile.collectibles.ProfileMyBadgesFragment;
import pl.obsalix.omnibus.container.profile.collectibles.ProfileMyTrophiesFragment;
import pl.obsalix.omnibus.container.profile.friends.PendingFriendsDeletionEvent;
import pl.obsalix.omnibus.container.view.SelectAvatarView;
import pl.obsalix.omnibus.container.view.TopMenuComponent;
import pl.obsalix.omnibus.container.view.topmenu.TopMenuView;
import pl.obsalix.omnibus.fcm.trophy.DispatchingCallback;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.Invitation;
import pl.obsalix.omnibus.model.api.pojo.UserProfile;
import pl.obsalix.omnibus.model.dao.friend.Friend;

import retrofit2.Response;

import io.reactivex.Single;
import io.reactivex.Single;
import androidx.core.content.ContextCompat;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Shows a user's profile together with the friend and invitation actions.
 */
public class ProfileDetailsFragment extends FriendProfileFragment implements TopMenuHost {
    public static final String USER_URL_PREFIX = SubjectConstants.HOME_URL + "/uzytkownicy/";

    /** Tag under which this screen is known to the merged callbacks. */
    public static final String TAG = "ProfileDetailsFragment";

    /**
     * Inflated in onCreateView and set to null in onDestroyView, so every method that touches it,
     * including the EventBus handlers, must run while the view exists.
     */
    public ProfileEditBinding binding;

    /**
     * Creates a profile details fragment for the given user.
     */
    public static ProfileDetailsFragment newInstance(long userId, String username) {
        // The user id and username travel in the fragment data; isOwnProfile, isFriend,
        // loadUserProfile and the event handlers all key on this user id.
        ProfileDetailsFragment f = new ProfileDetailsFragment();
        AvatarUploadFragmentData data = new AvatarUploadFragmentData();
        data.setUserId(userId);
        data.setUsername(username);
        f.setFragmentData(data);
        return f;
    }

    /**
     * Rebuilt by setupTopMenu and disposed before each rebuild and in onDestroyView, so only one
     * component is bound at a time.
     */
    public TopMenuComponent topMenu;
    /**
     * Captured in onCreateOptionsMenu and returned by getMenu; it is null before that call and
     * after onDestroyView.
     */
    public Menu menu;
    /**
     * Set by the sticky OpenAvatarSelectionEvent and cleared in onViewCreated, which opens the
     * avatar overlay once.
     */
    public boolean avatarPending = false;

    @Override
    public final void refreshUi() {
        // Shows the avatar file stored in offline prefs, cropped to a circle; onCreateView calls
        // it only for the own profile.
        binding.avatarImage.setImageFile(SessionManager.instance.offlinePrefs.getAvatarFile(), new CropCircleTransformation());
    }

    public Snackbar snackbar;

    @Override
    public final ScreenCode getScreenView() {
        return ScreenCode.PROFILE;
    }

    @Override
    public final Menu getMenu() {
        return menu;
    }

    @Override
    public final void setTopMenuVisible(boolean visible) {
        // postSettingsMenu and postEmptyMessage come from the base class; onCreateView posts the
        // empty state, so the view starts as if the top menu were hidden.
        if (visible) {
            postSettingsMenu();
        } else {
            postEmptyMessage();
        }
    }

    @Override
    public final Lifecycle getHostLifecycle() {
        // This is the fragment's own lifecycle, which also spans the time between onDestroyView
        // and the next onCreateView.
        return getLifecycle();
    }

    @Override
    public final View getOverlayView() {
        // The same bottomDivider that showProgress shows and makes clickable serves as the overlay
        // view.
        return binding.bottomDivider;
    }

    @Override
    public final TopMenuView getTopMenuView() {
        return binding.topMenuView;
    }

    @Override
    public final void onComponentReady(AppRepository appRepository) {
        super.onComponentReady(appRepository);

        // The menu is built after super.onComponentReady because its remove friend entry depends
        // on isFriend, which needs the repository.
        setupTopMenu();

        // fetch profile
        loadUserProfile();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called, and menu stays null.
        setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        this.menu = menu;
        inflater.inflate(R.menu.menu_profile_details, menu);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_details, container, false, null);
        // While menuEnabled is false, onOptionsItemSelected ignores the more menu item, so the top
        // menu cannot be opened from the toolbar.
        menuEnabled = false;

        if (isOwnProfile()) {
            refreshUi();

            SelectAvatarView avatarSelector = binding.avatarSelector;
            // progressOverlay is created only here, for the own profile; onViewCreated checks it
            // for null because another user's profile has none.
            progressOverlay = new TopMenuController(avatarSelector, pendingAction, pendingCallback);

            SessionManager sm = SessionManager.instance;
            binding.footerText.setText(sm.getMyUsername());

            binding.actionButton.setOnClickListener(new ProfileClickListener(this, 0));

            binding.avatarSelector.setOnCloseIconClickListener(new DialogActionClickListener(this, 4));
        } else {
            // Another user's profile has no action button.
            binding.actionButton.hide();
        }

        // the repository may already be available
        if (apiService != null) {
            loadUserProfile();
        }

        binding.uploadProgress.setVisibility(View.VISIBLE);

        postEmptyMessage();

        // Pairs with the unregister in onDestroyView. A sticky OpenAvatarSelectionEvent posted
        // earlier is delivered during this call, before onViewCreated reads avatarPending.
        EventBus.getDefault().register(this);

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Clearing the view-bound fields lets the old view be collected; profile is cleared with
        // them, so code that reads it must wait for the next load.
        binding = null;
        profile = null;
        snackbar = null;
        menu = null;

        TopMenuComponent component = topMenu;
        if (component != null) {
            component.dispose();
            topMenu = null;
        }

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final FriendsAddRequestAcceptedEvent event) {
        // Only events about the displayed user matter; for another user who is not a friend, both
        // the two-button bar and the single invite button are hidden.
        if (event.fromUserId == fragmentData.getUserId()) {
            if (!isOwnProfile() && !isFriend()) {
                binding.buttonBar.setVisibility(View.INVISIBLE);
                binding.closeButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    public boolean friendActionsShown = false;

    @Override
    public final boolean isTopLevel() {
        // A shown top menu consumes the back check by hiding itself and returning true.
        TopMenuView menu = binding.topMenuView;
        if (menu.shown) {
            menu.hide();
            return true;
        }
        // While friend actions are shown, removeFriend runs before the base class decides the
        // result.
        if (friendActionsShown) {
            removeFriend();
        }

        return super.isTopLevel();
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        // Every item is reported as handled, because the method returns true whether or not it
        // opened the top menu.
        if (menuEnabled && item.getItemId() == R.id.moreMenuItem) {
            TopMenuView menu = binding.topMenuView;
            if (!menu.shown) {
                menu.setShown(true);
            }
        }

        return true;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The flag is cleared before the overlay opens, so the avatar selection opens once and not
        // again with the next view.
        if (avatarPending) {
            avatarPending = false;
            if (progressOverlay != null) {
                progressOverlay.open(true);
            }
        }
    }

    @Override
    public final void showProgress(boolean show) {
        // Elevation is 0 while the divider overlay shows and 12 otherwise; the same state is
        // posted as a ShowToolbarOverlayEvent for other subscribers.
        binding.actionButton.setCompatElevation(show ? 0.0F : 12.0F);
        binding.bottomDivider.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        binding.bottomDivider.setOnClickListener(new ImageClickListener(this, 12));
        EventBus.getDefault().post(new ShowToolbarOverlayEvent(show));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(OpenAvatarSelectionEvent e) {
        // Removing the sticky copy makes the request one-shot: a later registration does not
        // receive it again.
        EventBus.getDefault().removeStickyEvent(OpenAvatarSelectionEvent.class);
        avatarPending = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final FriendRequestEvent event) {
        // When the displayed user, who is not a friend, sends a request, the invitation is looked
        // up again so the buttons can change; EventRouter receives the result and ResultCallbacks
        // any error.
        if (event.fromUserId == fragmentData.getUserId()) {
            if (!isOwnProfile() && !isFriend()) {
                Single request = findInvitationForUser(profile.getId());
                io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(new EventRouter(this, 6), new ResultCallbacks(3));
                request.subscribe(observer);
                disposables.add(observer);
            }
        }
    }

    /**
     * Looks up the first invitation that matches the given user.
     */
    public final Single findInvitationForUser(final long userId) {
        // The response is mapped and flattened into single items, filtered by InvitationUserFilter
        // for userId and mapped again. first emits the first match, or an Optional holding null
        // when nothing matches, so the Single succeeds even without an invitation. The request
        // runs on the io scheduler and the result arrives on the main thread.
        Single invitations = apiService.fetchInvitations();
        return invitations.map(new ResultMapper(4)).toObservable()
                .flatMapIterable(new MappingFunctions(6))
                .filter(new InvitationUserFilter(userId))
                .map(new ApiResultMapper(8))
                .first(new Optional<>(null))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * No invitation exists for this user, so one can be sent.
     */
    public final void showNoInvitation() {
        // The two-button bar is hidden, and closeButton alone, enabled, becomes the invite button.
        setInviteButtonsVisible(false);

        View button = binding.closeButton;
        button.setOnClickListener(new ViewActionClickListener(new FriendActionRunnable(this, 0), 9));
    }

    /**
     * Shows accept and reject buttons for an incoming invitation, or the sent
     * state with a cancel button for an outgoing one.
     */
    public final void showInvitation(Invitation invitation) {
        // A null invitation falls back to the invite state.
        if (invitation != null) {
            setInviteButtonsVisible(true);

            // incoming invitation
            if (invitation.isIncoming()) {
                // Accept uses the primary style; reject gets the alternate tint with
                // buttonBackground text and stays enabled.
                final Button l = binding.nextButton;
                styleInviteButton(l, R.string.profile_friends_invite_accept_profile);
                final InvitationAction a = new InvitationAction(5, this, invitation);
                l.setOnClickListener(new ViewActionClickListener(a, 9));

                final Button r = binding.backButton;
                r.setText(getString(R.string.profile_friends_invite_reject));
                r.setTextColor(ContextCompat.getColor(ProfileDetailsFragment.this.requireContext(), R.color.buttonBackground));
                r.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(ProfileDetailsFragment.this.requireContext(), R.color.buttonAlt)));
                r.setEnabled(true);

                final InvitationTask a2 = new InvitationTask(5, this, invitation);
                r.setOnClickListener(new ViewActionClickListener(a2, 9));
            }
            // outgoing invitation
            else {
                // The left button only shows the sent state, in inactive colours and disabled,
                // while the right button cancels the invitation.
                final Button l = binding.nextButton;
                l.setText(getString(R.string.profile_friends_invite_sent));
                l.setTextColor(ContextCompat.getColor(ProfileDetailsFragment.this.requireContext(), R.color.colorMenuInactive));
                l.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(ProfileDetailsFragment.this.requireContext(), R.color.buttonAlt)));
                l.setEnabled(false);

                final Button r = binding.backButton;
                styleInviteButton(r, R.string.profile_friends_invite_cancel);
                final InvitationRunnable a = new InvitationRunnable(3, this, invitation);
                r.setOnClickListener(new ViewActionClickListener(a, 9));
            }
        } else {
            showNoInvitation();
        }
    }

    /**
     * Primary style: white text on a buttonBackground tint, enabled again, because the outgoing
     * state disables nextButton.
     */
    public final void styleInviteButton(final Button button, final int textId) {
        button.setText(getString(textId));
        button.setTextColor(ContextCompat.getColor(ProfileDetailsFragment.this.requireContext(), R.color.colorWhite));
        button.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(ProfileDetailsFragment.this.requireContext(), R.color.buttonBackground)));
        button.setEnabled(true);
    }

    public final void setupTopMenu() {
        // The service profile entry is always present. Remove friend is added only when isFriend
        // is true at build time, which is why refreshFriendStatus rebuilds the menu.
        MenuEvent b = new MenuEvent();

        b.add(new TopMenuItem(R.string.profile_details_menu_service_profile, R.drawable.ic_profile_friend, new ProfileRunnable(this, 0)));

        if (isFriend()) {
            b.add(new TopMenuItem(R.string.profile_details_menu_remove_friend, R.drawable.ic_delete, new t1_2(this, 6)));
        }

        topMenu = new TopMenuComponent(this);
        topMenu.bindMenu(b);
    }

    /**
     * INVISIBLE rather than GONE, so hidden controls keep their space; after each call exactly one
     * of buttonBar and closeButton is visible.
     */
    public final void setInviteButtonsVisible(final boolean visible) {
        if (visible) {
            binding.buttonBar.setVisibility(View.VISIBLE);
            binding.closeButton.setVisibility(View.INVISIBLE);
        } else {
            binding.buttonBar.setVisibility(View.INVISIBLE);
            binding.closeButton.setVisibility(View.VISIBLE);
            binding.closeButton.setEnabled(true);
        }
    }

    @Override
    public final void setLoading(boolean loading) {
        binding.loadingBar.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);

        // The action button is hidden while loading and shown otherwise.
        if (loading) {
            binding.actionButton.hide();
        } else {
            binding.actionButton.show();
        }
    }

    public final boolean isFriend() {
        // Asks the repository about the fragment's user id, so apiService must already have been
        // set by onComponentReady.
        return apiService.isFriend(fragmentData.getUserId());
    }

    public final void setFriendActionsEnabled(final boolean b) {
        // isTopLevel reads this flag and calls removeFriend while it is true.
        friendActionsShown = b;

        // tappable
        binding.spacerView.setOnClickListener(b ? new ProfileClickListener(this, 1) : null);
        binding.spacerView.setVisibility(b ? View.VISIBLE : View.INVISIBLE);

        // PendingFriendsDeletionEvent carries the same flag to other subscribers.
        EventBus.getDefault().post(new PendingFriendsDeletionEvent(b));
    }

    /** Sends this user a friend invitation, as the invite button does; the flag is not used. */
    public final void sendFriendRequest(boolean unused) {
        new FriendActionRunnable(this, 0).run();
    }

    public final void removeFriend() {
        // Friend actions are switched off first, so isTopLevel no longer calls removeFriend.
        setFriendActionsEnabled(false);

        snackbar.dismiss();

        // Only the id is filled in; it names the friend to remove.
        Friend f = new Friend();
        f.id = fragmentData.getUserId();

        // Runs on io and reports on the main thread; DispatchingCallback handles success and
        // ProfileConsumer handles failure.
        Single request = apiService.removeFriend(f).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(new DispatchingCallback(this, 5), new ProfileConsumer(this, 1));
        request.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Compares the displayed user with the id stored for the logged in user.
     */
    public final boolean isOwnProfile() {
        SessionManager sm = SessionManager.instance;
        return (fragmentData.getUserId() == sm.getMyUserId());
    }

    /**
     * Opens badges (type 1) or trophies; another user's empty collection only
     * shows a toast.
     */
    public final void openCollectibles(int type) {
        // Any type other than 1 means trophies.
        boolean badges = type == 1;

        NestedFragment fragment;
        if (badges) {
            final ProfileMyBadgesFragment.ProfileMyBadgesFragmentData data = ProfileMyBadgesFragment.createArguments(
                    this.fragmentData.getUserId(), this.fragmentData.getUsername());
            fragment = new ProfileMyBadgesFragment();
            fragment.setFragmentData(data);
        } else {
            fragment = ProfileMyTrophiesFragment.newInstance(fragmentData.getUserId(), fragmentData.getUsername());
        }

        // profile must already be loaded, because its counts are read here.
        UserProfile p = profile;
        int collectibleCount;
        if (badges) {
            collectibleCount = p.getBadgesCount();
        } else {
            collectibleCount = p.getTrophiesCount();
        }

        // The own collections always open, even when empty; another user's open only with a
        // non-zero count. Example: type 2 for another user with 0 trophies posts the no trophies
        // toast with LONG duration and shows no fragment.
        if (isOwnProfile() || collectibleCount != 0) {
            showNextFragment(fragment);
        } else {
            int msgId = badges ? R.string.profile_details_no_badges_toast : R.string.profile_details_no_trophies_toast;
            String msg = getString(msgId);

            EventBus.getDefault().post(new RequestBuilder(msg, ToastDuration.LONG));
        }
    }

    /**
     * Loads the profile; the own profile goes through the repository cache.
     */
    public final void loadUserProfile() {
        AppRepository repository = this.apiService;
        long userId = fragmentData.getUserId();

        Single<Response<ApiResponse<UserProfile>>> q = repository.api.apiService.getUserProfile(userId);
        // The own profile goes through the repository cache under USER_PROFILE; other users are
        // requested directly through ApiException.toSingle.
        Single request = userId == SessionManager.instance.getMyUserId()
                ? repository.observableDao.cache(q, CacheKeys.USER_PROFILE)
                : ApiException.toSingle(q);

        Single mapped = request.map(new MappingFunctions(7))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // onErrorResumeNext lets ResultConsumer replace a failed request with another Single
        // before the observer sees the error.
        Single result = mapped.onErrorResumeNext(new ResultConsumer(2));
        // ResultHandler gets the mapped profile and TaskCallbackRouter any remaining error; the
        // observer joins disposables with the other subscriptions.
        io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(new ResultHandler(this, 12), new TaskCallbackRouter(this, 6));
        result.subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public final void showAvatar(File file) {
    }
    @Override
    public final void onSecondaryClick() {
        // The secondary click removes the displayed friend.
        removeFriend();
    }

    @Override
    public final void refreshState() {
        // Reloads with the same choice of source: cached for the own profile, direct for other
        // users.
        loadUserProfile();
    }

    /**
     * After the friend was removed: the friend actions and the menu entry for removal go away.
     */
    public final void refreshFriendStatus() {
        // The previous component is disposed before setupTopMenu replaces it.
        if (topMenu != null) {
            topMenu.dispose();
        }
        setupTopMenu();
    }

    /**
     * The shown user is no friend now and no invitation is pending: an invitation can be sent.
     */
    public final void updateActions() {
        showNoInvitation();
    }

    /**
     * The own profile shows the stored avatar file, so its image is not loaded from the server.
     */
    public final boolean shouldSkipImage() {
        return isOwnProfile();
    }

    /**
     * A friend has no pending invitation to look up.
     */
    public final boolean shouldSkipFetch() {
        return isFriend();
    }

    /**
     * The details shown beside another user's profile: the invitation between the two users.
     */
    public final Single fetchUserDetails(long userId) {
        return findInvitationForUser(userId);
    }
}
