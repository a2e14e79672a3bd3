/*
 * Represents a friend-invitation notification and drives how it is shown and handled. In the
 * notifications list, bindToView fills a user row and routes taps through onNotificationClick; for
 * the system tray it supplies a title, text and channel. On arrival, doOnReceive posts friend and
 * invite events on the default EventBus. When acted on, it either hands the profile friends
 * fragment on with invites-tab arguments (from the tray) or shows an in-app dialog carrying this
 * notification. buildInvitation turns the notification's fields into an incoming Invitation.
 */
package pl.obsalix.omnibus.fcm.friendinvitation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import notification.NotificationBinding;

import io.reactivex.Completable;
import io.reactivex.Completable;

import app.databinding.ContentHeaderBinding;

import org.greenrobot.eventbus.EventBus;

import app.invitation.FriendInvitationDialogFragment;
import app.invitation.RequestToBeAddedToFriendsEvent;

import invite.InviteEvent;

import lombok.NoArgsConstructor;

import app.notifications.NotificationsAdapter;

import app.notification.ChannelInfo;
import app.notification.FriendNotification;
import app.notification.NotificationViewBinder;
import app.notification.ShowInAppNotificationEvent;
import app.notification.SystemTextProvider;

import org.parceler.Parcel;
import org.parceler.Parcels;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.profile.friends.FriendsTab;
import pl.obsalix.omnibus.container.profile.friends.ProfileFriendsNestedFragment;
import pl.obsalix.omnibus.model.api.pojo.AUser;
import pl.obsalix.omnibus.model.api.pojo.Invitation;
import pl.obsalix.omnibus.model.dao.notification.Notification;

import app.profile.ProfileContainerFragment;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.content.AppRepository;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

import app.common.TimeUtils;

import views.NotificationView;

@NoArgsConstructor
@Parcel
public class FriendInvitationNotification extends FriendNotification implements SystemTextProvider, ChannelInfo,
        NotificationViewBinder<ContentHeaderBinding> {

    /**
     * One shared instance serves every bound row.
     */
    private static final CropCircleTransformation CROP_TRANSFORMATION = new CropCircleTransformation();

    @Override
    public NotificationBinding<ContentHeaderBinding> getBindingBuilder() {
        return new NotificationBinding<>(R.layout.item_notification_user);
    }

    @Override
    public void bindToView(
            final NotificationView<ContentHeaderBinding> notificationView,
            final Notification notification,
            final Context context,
            final AppRepository appRepository) {

        final ContentHeaderBinding binding = notificationView.binding;
        // The thumbnail loads imageId cropped to a circle and falls back to the default avatar.
        binding.thumbnailImage.setImageIdWithFallback(
                imageId,
                CROP_TRANSFORMATION,
                R.drawable.avatar_default);
        // The user's name goes into countText, while the title text comes from getSystemTitle.
        binding.countText.setText(userName);
        binding.subtitleText.setText(TimeUtils.formatTimeAgo(notification.getReceiptTime(), context));
        // The listener captures this notification and the row's model, and setting it replaces any
        // listener left from an earlier bind of the same view.
        binding.getRoot().setOnClickListener(v ->
                onNotificationClick(FriendInvitationNotification.this, notification, appRepository, v));
        NotificationsAdapter.applyNotificationStyle(
                binding.subtitleText,
                binding.titleText,
                notification);
        // The title is handed over as a Single built by getSystemTitle with userName.
        notificationView.bindText(getSystemTitle(context, appRepository), binding.titleText);
    }

    @Override
    public int getDefinedTypeId() {
        return 9;
    }

    @Override
    public Single<String> getSystemTitle(final Context context, final AppRepository appRepository) {
        return Single.just(context.getString(R.string.notification_system_friend_invitation_title, userName));
    }

    @Override
    public Single<String> getSystemContent(final Context context, final AppRepository appRepository) {
        return Single.just(context.getString(R.string.notification_system_friend_invitation_text));
    }

    @Override
    public String getChannelId() {
        return "friendInvitationReceived";
    }

    @Override
    public int getChannelName() {
        return R.string.notification_friend_invitation;
    }

    /**
     * Builds new AUser and Invitation objects on each call from userId, imageId, userName and
     * invitationId; the invitation is always marked incoming.
     */
    public Invitation buildInvitation() {
        final AUser user = new AUser();
        user.setId(userId);
        user.setImageId(imageId);
        user.setName(userName);
        final Invitation invitation = new Invitation();
        invitation.setId(invitationId);
        invitation.setUser(user);
        invitation.setIncoming(true);
        return invitation;
    }

    @Override
    public Completable doOnReceive(AppRepository appRepository) {
        // The events are posted only when the returned Completable is subscribed, not when
        // doOnReceive is called.
        return Completable.fromAction(() -> {
            refreshFriends(FriendInvitationNotification.this);
        });
    }

    @Override
    public Completable onNotificationAction(final Context context, final AppRepository repository, final boolean fromTray) {
        return Completable.fromAction(() -> {
            // A tap from the system tray goes to the invites tab; any other entry shows the dialog
            // fragment.
            if (fromTray) {
                showInvitesFragment();
            } else {
                showNotificationDialog();
            }
        });
    }

    private void showNotificationDialog() {
        final Bundle bundle = new Bundle();
        // The whole notification is wrapped under "data" through the generated
        // FriendInvitationNotification$$Parcelable.
        bundle.putParcelable("data", Parcels.wrap(FriendInvitationNotification.this));
        final FriendInvitationDialogFragment fragment = new FriendInvitationDialogFragment();
        fragment.setArguments(bundle);
        EventBus.getDefault().post(new ShowInAppNotificationEvent(FriendInvitationNotification.this, fragment));
    }

    public static void refreshFriends(final FriendInvitationNotification notification) {
        notification.postFriendEvents();
    }

    private void postFriendEvents() {
        // Two events go out in this order: one carrying userId, then an InviteEvent with no
        // payload.
        EventBus.getDefault().post(new RequestToBeAddedToFriendsEvent(userId));
        EventBus.getDefault().post(new InviteEvent());
    }

    public static void onNotificationClick(final FriendInvitationNotification notification, final Notification notificationModel, final AppRepository repository, final View view) {
        notification.handleClick(notificationModel, repository, view);
    }

    private void handleClick(final Notification notification, final AppRepository appRepository, final View view) {
        // Only an unseen model is saved, so already-seen ones skip the repository write. The
        // invites tab opens in both cases.
        if (!notification.isSeen()) {
            appRepository.saveNotification(notification);
        }

        showInvitesFragment();
    }

    private void showInvitesFragment() {
        final Class<ProfileContainerFragment> superFragment = ProfileContainerFragment.class;
        final Class<ProfileFriendsNestedFragment> fragment = ProfileFriendsNestedFragment.class;

        // Passes the profile container class, the nested friends fragment class and arguments
        // selecting FriendsTab.FRIENDS_INVITES_FRAGMENT.
        com.google.android.play.core.appupdate.c_2.H(superFragment, fragment,
                ProfileFriendsNestedFragment.createArguments(FriendsTab.FRIENDS_INVITES_FRAGMENT));
    }

    @Override
    public String toString() {
        // Prints only the superclass's toString, since this class declares no instance fields of
        // its own.
        return "FriendInvitationNotification(super=" + super.toString() + ")";
    }
}
