/*
 * Represents a push notification that a badge was received, carrying only badgeId, which Gson
 * fills from JSON. The badge itself is looked up through the repository's cached badge DAO each
 * time it is needed. Binding to a list row therefore happens asynchronously, filling icon, date,
 * text and a click that shows a badge dialog. Acting on the notification either opens the badge
 * details or posts an in-app dialog, and fails when the badge cannot be found. It is dropped
 * whenever the session is not registered, and it supplies its system texts, type id and channel.
 */
package pl.obsalix.omnibus.fcm.badge;

import android.content.Context;
import android.os.Bundle;

import notification.NotificationBinding;

import com.google.gson.annotations.SerializedName;

import app.common.Optional;
import app.common.TimeUtils;

import app.databinding.NotificationItemBinding2;

import app.notification.dialog.NotificationBadgeDialogFragment;

import factory.BadgeNotificationBindingFactory;

import views.NotificationView;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.notification.BaseNotification;
import app.notification.ChannelInfo;
import app.notification.NotificationViewBinder;
import app.notification.ShowBadgeDialogEvent;
import app.notification.ShowInAppNotificationEvent;
import app.notification.SystemTextProvider;

import app.notifications.NotificationsAdapter;

import brataren.SessionManager;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcel;
import org.parceler.Parcels;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.profile.collectibles.ProfileBadgeDetailsFragment;
import pl.obsalix.omnibus.fcm.common.dialog.InfoWindowNotificationData;
import pl.obsalix.omnibus.model.dao.badge.Badge;
import pl.obsalix.omnibus.model.dao.notification.Notification;

import app.profile.ProfileContainerFragment;

import app.content.AppRepository;

@Parcel
public class BadgeNotification extends BaseNotification implements SystemTextProvider, ChannelInfo,
        NotificationViewBinder<NotificationItemBinding2> {

    @SerializedName("badgeId")
    public long badgeId;

    /**
     * Builds the system content text for the given badge, or an invalid-badge text when it is missing.
     */
    private static Single<String> buildSystemContent(final Context context, Optional<Badge> badgeOptional) {
        final Badge badge = badgeOptional.value;
        // An Optional holding null yields the invalid_badge text. Otherwise the badge name is
        // formatted into the badge text.
        if (null == badge) {
            return Single.just(context.getString(R.string.invalid_badge));
        } else {
            final Single<String> localizedNotificationValue = Single.just(context.getString(R.string.notification_system_badge_text, badge.getName()));
            return localizedNotificationValue;
        }
    }

    @Override
    public NotificationBinding<NotificationItemBinding2> getBindingBuilder() {
        return BadgeNotificationBindingFactory.create();
    }

    @Override
    public void bindToView(final NotificationView<NotificationItemBinding2> notificationView, final Notification notification, final Context context, final AppRepository appRepository) {
        final NotificationItemBinding2 binding = notificationView.binding;
        // getBadge delivers on the main thread, so the view updates in the callback run there.
        final Single<Optional<Badge>> badgeSingle = getBadge(appRepository);
        final Disposable disposable = badgeSingle.subscribe(badgeOptional -> {
            final Badge badge = badgeOptional.value;
            // A missing badge leaves the icon unset, but date, click handling and text are still
            // bound.
            if (null != badge)
                binding.iconView.setImageId(badge.getImageId());
            binding.dateView.setText(TimeUtils.formatTimeAgo(notification.getReceiptTime(), context));
            binding.getRoot().setOnClickListener(v -> {
                if (!notification.isSeen())
                    appRepository.saveNotification(notification);
                // For a missing badge a click only saves the unseen notification and shows no
                // dialog.
                if (null != badge)
                    showBadgeAcquiredDialog(badge);
            });
            NotificationsAdapter.applyNotificationStyle(binding.dateView, binding.contentView, notification);
            // The content text comes from getSystemContent, so a missing badge shows the
            // invalid-badge text.
            notificationView.bindText(getSystemContent(context, appRepository), binding.contentView);
        }, Throwable::printStackTrace);
        // Clearing first drops any earlier lookup held by this reused view, so only this bind's
        // result reaches the row.
        notificationView.disposables.clear();
        notificationView.disposables.add(disposable);
    }

    /**
     * Opens the badge details when {@code delayed} is set, otherwise shows the in-app badge notification.
     */
    @Override
    public Completable onNotificationAction(final Context context, final AppRepository notificationAppRepository, final boolean delayed) {
        return getBadge(notificationAppRepository).flatMapCompletable(badgeOptional -> {
            final Badge badge = badgeOptional.value;
            if (null == badge) {
                // A missing badge turns the action into an error, so callers get
                // IllegalArgumentException instead of completion.
                return Completable.error(new IllegalArgumentException("No such badge."));
            } else {
                // Navigation or the dialog post happens inside the lookup callback, so it waits
                // for the badge to load. Either branch then completes normally.
                if (delayed) {
                    goToBadgeDetailsFragment(badge);
                } else {
                    final InfoWindowNotificationData data = new InfoWindowNotificationData();
                    data.setImageId(badge.getImageId());
                    // This dialog takes its id from the loaded badge, while
                    // showBadgeAcquiredDialog uses the badgeId field.
                    data.setItemId(badge.getId());
                    data.setItemName(badge.getName());
                    final Bundle bundle = new Bundle();
                    bundle.putParcelable("data", Parcels.wrap(data));
                    final NotificationBadgeDialogFragment dialog = new NotificationBadgeDialogFragment();
                    dialog.setArguments(bundle);
                    EventBus.getDefault().post(new ShowInAppNotificationEvent(this, dialog));
                }
                return Completable.complete();
            }
        });
    }

    private void goToBadgeDetailsFragment(Badge badge) {
        final ProfileBadgeDetailsFragment.ProfileBadgeDetailsFragmentData data = new ProfileBadgeDetailsFragment.ProfileBadgeDetailsFragmentData();
        data.setBadgeId(badge.getId());
        // The details screen is told the badge is owned.
        data.setOwned(true);
        // Passes the profile container class, the badge details fragment class and the details
        // data.
        com.google.android.play.core.appupdate.c_2.H(ProfileContainerFragment.class, ProfileBadgeDetailsFragment.class, data);
    }

    private void showBadgeAcquiredDialog(Badge badge) {
        final InfoWindowNotificationData data = new InfoWindowNotificationData();
        data.setItemId(badgeId);
        data.setImageId(badge.getImageId());
        data.setItemName(badge.getName());
        // Unlike the friend notification, the image is not flagged as a user avatar.
        data.setUserAvatarResource(false);

        final Bundle bundle = new Bundle();
        bundle.putParcelable("data", Parcels.wrap(data));
        final NotificationBadgeDialogFragment dialog = new NotificationBadgeDialogFragment();
        dialog.setArguments(bundle);
        // The list click posts a ShowBadgeDialogEvent, while onNotificationAction posts a
        // ShowInAppNotificationEvent.
        EventBus.getDefault().post(new ShowBadgeDialogEvent(this, dialog));
    }

    @Override
    public int getDefinedTypeId() {
        return 2;
    }

    @Override
    public Single<String> getSystemTitle(final Context context, final AppRepository appRepository) {
        return Single.just(context.getString(R.string.notification_system_badge_title));
    }

    @Override
    public Single<String> getSystemContent(final Context context, final AppRepository appRepository) {
        // Unlike getBadge, no schedulers are set here, so the lookup runs where the caller
        // subscribes.
        return appRepository.badgeDao.getEntityCached(badgeId).flatMap(content -> buildSystemContent(context, (Optional<Badge>) content));
    }

    /**
     * Loads the badge on the io scheduler and delivers it on the main thread.
     */
    private Single<Optional<Badge>> getBadge(final AppRepository appRepository) {
        // The lookup is subscribed on the io scheduler, and its result is observed on the Android
        // main thread.
        return appRepository.badgeDao.getEntityCached(badgeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<Boolean> shouldBeDropped(final AppRepository appRepository) {
        // Emits true, meaning drop, whenever the session manager reports the user as not
        // registered.
        return Single.just(!SessionManager.instance.isRegistered());
    }

    public long getBadgeId() {
        return badgeId;
    }

    @Override
    public String toString() {
        // Includes badgeId so log lines can tell badge notifications apart.
        return "BadgeNotification(super=" + super.toString() + ", badgeId=" + getBadgeId() + ")";
    }

    @Override
    public String getChannelId() {
        // Channel ids must stay stable, and getChannelName gives a string resource id, not text.
        return "badgeReceived";
    }

    @Override
    public int getChannelName() {
        return R.string.notification_badge;
    }
}
