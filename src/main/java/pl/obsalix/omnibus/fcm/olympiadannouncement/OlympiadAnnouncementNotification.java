/*
 * Defines the olympiad-announcement notification: a Parceler-serializable OlympiadNotification
 * that adds a start timestamp and supplies its channel, texts, list-row binding and tap behaviour.
 * The system texts come from string resources, and only the content text embeds title. Both a
 * list-row tap and a system-notification action call showOlympiad, which posts a sticky event
 * carrying olympiadId and then navigates to the olympiad nested fragment for the planned period. A
 * non-system action instead shows an in-app fragment that receives this object wrapped under the
 * key "data".
 */
package pl.obsalix.omnibus.fcm.olympiadannouncement;

import android.content.Context;
import android.os.Bundle;

import app.content.AppRepository;

import io.reactivex.Single;

import app.databinding.NotificationItemBinding2;

import org.greenrobot.eventbus.EventBus;

import org.parceler.Parcel;
import org.parceler.Parcels;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.olympiad.OlympiadNestedFragment;
import pl.obsalix.omnibus.container.olympiad.OlympiadContainerFragment;
import pl.obsalix.omnibus.model.dao.notification.Notification;

import app.notification.OlympiadNotification;
import app.notification.SystemTextProvider;
import app.notification.NotificationViewBinder;
import app.notification.ShowInAppNotificationEvent;
import app.notification.ChannelInfo;

import com.google.gson.annotations.SerializedName;

import app.common.TimeUtils;
import app.common.NavigationUtils;

import app.olympiad.OlympiadPeriod;

import factories.BindingBuilderFactory;

import notification.NotificationBinding;

import app.notifications.NotificationsAdapter;

import views.NotificationView;

import io.reactivex.functions.Action;

import io.reactivex.Completable;

import io.reactivex.Completable;

import olympiad2.OlympiadAnnouncementNotificationFragment;
import olympiad2.OlympiadAnnouncementNotificationEvent;

@Parcel
public class OlympiadAnnouncementNotification
        extends OlympiadNotification
        implements SystemTextProvider,
        ChannelInfo,
        NotificationViewBinder<NotificationItemBinding2> {

    /**
     * Gson maps this field from the JSON key startTimestamp; the parcel wrapper writes and reads
     * it as the first field.
     */
    @SerializedName("startTimestamp")
    public long startTimestamp;

    private void showOlympiad() {
        // The event is posted sticky, so a subscriber that registers after the navigation below
        // still receives the olympiad id.
        EventBus.getDefault().postSticky(new OlympiadAnnouncementNotificationEvent(olympiadId));
        // The planned period is passed as its enum ordinal, so the created data holds an int index
        // rather than the enum value.
        NavigationUtils.navigateNested(
                OlympiadNestedFragment.class,
                OlympiadContainerFragment.class,
                OlympiadNestedFragment.createData(OlympiadPeriod.PLANNED.ordinal())
        );
    }

    @Override
    public void bindToView(NotificationView<NotificationItemBinding2> view,
                           Notification notification,
                           Context context,
                           AppRepository appRepository) {
        NotificationItemBinding2 binding = view.binding;
        // Shows how long ago the notification was received, measured from its stored receipt time.
        binding.dateView.setText(TimeUtils.formatTimeAgo(notification.getReceiptTime(), context));
        binding.iconView.setImageRes(R.drawable.ic_menu_olymp);
        // The handler captures notification and appRepository: an unseen notification is saved
        // first, then the olympiad screen opens, so a single tap both updates the row's record and
        // navigates.
        binding.rootLayout.setOnClickListener(v -> {
            if (!notification.isSeen()) {
                appRepository.saveNotification(notification);
            }
            showOlympiad();
        });
        NotificationsAdapter.applyNotificationStyle(binding.dateView, binding.contentView, notification);
        // The row text is the system content, the same string a system notification shows, passed
        // as a Single for the view to bind.
        view.bindText(this.getSystemContent(context, appRepository), binding.contentView);
    }

    @Override
    public Completable onNotificationAction(Context context,
                                             AppRepository appRepository,
                                             boolean isSystem) {
        // Wrapping the work in an Action means nothing runs until the returned Completable is
        // subscribed, and each subscription runs it again.
        Action callback = () -> {
            if (isSystem) {
                showOlympiad();
            } else {
                Bundle bundle = new Bundle();
                // The fragment can read this notification back from its arguments under "data"
                // through the parcel wrapper.
                bundle.putParcelable("data", Parcels.wrap(this));
                OlympiadAnnouncementNotificationFragment fragment = new OlympiadAnnouncementNotificationFragment();
                fragment.setArguments(bundle);
                EventBus.getDefault().post(new ShowInAppNotificationEvent(this, fragment));
            }
        };
        return Completable.fromAction(callback);
    }

    @Override
    public String toString() {
        return "OlympiadAnnouncementNotification(super=" + super.toString() + ", startTimestamp=" + this.getStartTimestamp() + ")";
    }

    @Override
    public NotificationBinding getBindingBuilder() {
        return BindingBuilderFactory.create();
    }

    @Override
    public String getChannelId() {
        return "olympiadAnnouncement";
    }

    @Override
    public int getChannelName() {
        return R.string.notification_olympiad_announcement;
    }

    @Override
    public int getDefinedTypeId() {
        return 5;
    }

    public long getStartTimestamp() {
        return this.startTimestamp;
    }

    @Override
    public Single<String> getSystemContent(Context context, AppRepository appRepository) {
        // title fills the format argument of the content string; the title string below takes no
        // argument.
        return Single.just(context.getString(R.string.notification_system_olympiad_announcement_text, title));
    }

    @Override
    public Single<String> getSystemTitle(Context context, AppRepository appRepository) {
        return Single.just(context.getString(R.string.notification_system_olympiad_announcement_title));
    }
}
