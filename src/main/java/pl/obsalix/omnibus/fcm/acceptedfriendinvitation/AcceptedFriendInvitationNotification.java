/*
 * Represents a push notification saying a friend invitation was accepted, carrying the other
 * user's id, name and image id. On receipt it fetches and stores that user's profile, then posts
 * friend and invitation change events. In the notification list it binds the avatar, name, age and
 * title to a row whose click opens the friends view. When acted on, it either opens that view or
 * posts an in-app dialog, depending on whether the action was delayed. It also supplies system
 * title and text, its type id and its channel.
 */
package pl.obsalix.omnibus.fcm.acceptedfriendinvitation;

import android.content.Context;
import android.os.Bundle;

import notification.NotificationBinding;

import app.common.TimeUtils;

import app.databinding.ContentHeaderBinding;

import friends.FriendAcceptedNotification;
import friends.FriendsAddRequestAcceptedEvent;

import views.NotificationView;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

import invitations.InvitesChangedEvent;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;

import app.notification.ChannelInfo;
import app.notification.FriendNotification;
import app.notification.NotificationViewBinder;
import app.notification.ShowInAppNotificationEvent;
import app.notification.SystemTextProvider;

import app.notifications.NotificationsAdapter;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcel;
import org.parceler.Parcels;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.profile.friends.FriendsTab;
import pl.obsalix.omnibus.container.profile.friends.ProfileFriendsNestedFragment;
import pl.obsalix.omnibus.fcm.common.dialog.InfoWindowNotificationData;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.dao.notification.Notification;

import app.profile.ProfileContainerFragment;

import app.content.AppRepository;

@Parcel
public class AcceptedFriendInvitationNotification extends FriendNotification implements SystemTextProvider, ChannelInfo,
        NotificationViewBinder<ContentHeaderBinding> {

    /**
     * One shared transformation instance serves every bind, cropping avatars to a circle.
     */
    private static final CropCircleTransformation CROP_TRANSFORMATION = new CropCircleTransformation();

    /**
     * Posts on the default EventBus, first an accepted event carrying userId, then an
     * invitations-changed event. doOnReceive runs it only after the profile is saved.
     */
    public static void postFriendInvitationEvents(final AcceptedFriendInvitationNotification notification) {
        EventBus.getDefault().post(new FriendsAddRequestAcceptedEvent(notification.userId));
        EventBus.getDefault().post(new InvitesChangedEvent());
    }

    @Override
    public NotificationBinding<ContentHeaderBinding> getBindingBuilder() {
        return new NotificationBinding<>(R.layout.item_notification_user);
    }

    @Override
    public void bindToView(final NotificationView<ContentHeaderBinding> notificationView, final Notification notification, final Context context, final AppRepository appRepository) {
        final ContentHeaderBinding binding = notificationView.binding;
        // Loads the avatar by imageId, with avatar_default as the fallback drawable.
        binding.thumbnailImage.setImageIdWithFallback(imageId, CROP_TRANSFORMATION, R.drawable.avatar_default);
        binding.countText.setText(userName);
        binding.subtitleText.setText(TimeUtils.formatTimeAgo(notification.getReceiptTime(), context));
        // A click saves the notification only while it is unseen, then always opens the friends
        // view.
        binding.rootLayout.setOnClickListener(v -> {
            if (!notification.isSeen())
                appRepository.saveNotification(notification);
            showFriendsFragment();
        });
        // Styling depends on the notification record, applied to the subtitle and title views.
        NotificationsAdapter.applyNotificationStyle(binding.subtitleText, binding.titleText, notification);
        // The row title reuses getSystemTitle, so list and system notification show the same text.
        notificationView.bindText(getSystemTitle(context, appRepository), binding.titleText);
    }

    @Override
    public Completable doOnReceive(final AppRepository appRepository) {
        // If the profile fetch or the save fails, the error ends the chain and the events are
        // never posted. They fire only after the profile is stored.
        return ApiException.toSingle(appRepository.api.apiService.getUserProfile(userId))
                .flatMapCompletable(userProfile -> appRepository.saveUserProfile(userProfile))
                .andThen(Completable.fromRunnable(() -> postFriendInvitationEvents(this)));
    }

    @Override
    public Completable onNotificationAction(final Context context, final AppRepository notificationAppRepository, final boolean delayed) {
        // The branch runs only when the returned Completable is subscribed, not when this method
        // is called. delayed opens the friends view, otherwise an in-app dialog is shown.
        final Action callback = () -> {
            if (delayed)
                showFriendsFragment();
            else
                showNotification();
        };
        return Completable.fromAction(callback);
    }

    /**
     * Builds dialog data from the user's id, image and name, flagged as a user avatar. It is
     * wrapped with Parcels under the "data" key the dialog reads, then handed over through a
     * ShowInAppNotificationEvent together with this notification.
     */
    private void showNotification() {
        final InfoWindowNotificationData data = new InfoWindowNotificationData();
        data.setItemId(userId);
        data.setImageId(imageId);
        data.setItemName(userName);
        data.setUserAvatarResource(true);
        final Bundle bundle = new Bundle();
        bundle.putParcelable("data", Parcels.wrap(data));
        final FriendAcceptedNotification dialog = new FriendAcceptedNotification();
        dialog.setArguments(bundle);
        EventBus.getDefault().post(new ShowInAppNotificationEvent(this, dialog));
    }

    private void showFriendsFragment() {
        // Passes the profile container class, the nested friends fragment class and arguments
        // selecting the friends view tab.
        com.google.android.play.core.appupdate.c_2.H(ProfileContainerFragment.class, ProfileFriendsNestedFragment.class,
                ProfileFriendsNestedFragment.createArguments(FriendsTab.FRIENDS_VIEW_FRAGMENT));
    }

    @Override
    public int getDefinedTypeId() {
        return 10;
    }

    @Override
    public Single<String> getSystemTitle(final Context context, final AppRepository appRepository) {
        // The title is formatted with userName when this method is called. The Single just replays
        // that string.
        return Single.just(context.getString(R.string.notification_system_accepted_friend_invitation_title, userName));
    }

    @Override
    public Single<String> getSystemContent(final Context context, final AppRepository appRepository) {
        return Single.just(context.getString(R.string.notification_system_accepted_friend_invitation_text));
    }

    @Override
    public String toString() {
        return "AcceptedFriendInvitationNotification(super=" + super.toString() + ")";
    }

    @Override
    public String getChannelId() {
        // Channel ids must stay stable, because the channel name returns a string resource id
        // rather than text.
        return "friendInvitationAccepted";
    }

    @Override
    public int getChannelName() {
        return R.string.notification_friend_invitation_acceptance;
    }
}
