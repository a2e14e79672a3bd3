/*
 * A notification tied to an olympiad by olympiadId, shown in the in-app list and as a system
 * notification on the olympiadStarted channel. bindToView sets the row's time, icon, style and
 * title, and routes taps to onBindClickAction, which saves an unseen notification and opens the
 * olympiads screen. When showNotification is true, onNotificationAction builds a fresh
 * OlympiadStartNotificationAction from the current olympiadId and runs it; when it is false, the
 * action completes without doing anything.
 */
package pl.obsalix.omnibus.fcm.olympiadstart;

import android.content.Context;
import android.view.View;

import notification.NotificationBinding;

import app.common.NavigationUtils;
import app.common.TimeUtils;

import app.content.AppRepository;

import app.databinding.NotificationItemBinding2;

import io.reactivex.Single;

import factories.BindingBuilderFactory;

import app.notification.ChannelInfo;
import app.notification.NotificationViewBinder;
import app.notification.OlympiadNotification;
import app.notification.SystemTextProvider;

import app.notifications.NotificationsAdapter;

import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.olympiad.OlympiadContainerFragment;
import pl.obsalix.omnibus.container.olympiad.OlympiadNestedFragment;
import pl.obsalix.omnibus.model.dao.notification.Notification;

import com.google.gson.annotations.SerializedName;

import views.NotificationView;

@Parcel
public class OlympiadStartNotification extends OlympiadNotification implements SystemTextProvider, ChannelInfo, NotificationViewBinder<NotificationItemBinding2> {

    @SerializedName("startTimestamp")
    public long startTimestamp;

    @Override
    public void bindToView(NotificationView<NotificationItemBinding2> holder, Notification notification, Context context, AppRepository dbManager) {
        NotificationItemBinding2 binding = holder.binding;
        binding.dateView.setText(TimeUtils.formatTimeAgo(notification.getReceiptTime(), context));
        binding.iconView.setImageRes(R.drawable.ic_menu_olymp);
        // The listener captures this row's notification and repository, so a row bound again gets
        // a new listener with that item's values.
        binding.rootLayout.setOnClickListener(v -> this.onBindClickAction(notification, dbManager, v));
        NotificationsAdapter.applyNotificationStyle(binding.dateView, binding.contentView, notification);
        // The row text reuses the system title, so the list and the system notification read
        // alike.
        holder.bindText(getSystemTitle(context, dbManager), binding.contentView);
    }

    @Override
    public io.reactivex.Completable onNotificationAction(Context context, AppRepository repository, boolean showNotification) {
        return io.reactivex.Completable.fromAction(() -> {
            // With showNotification false the Completable completes with no effect, unlike the
            // reminder, which shows a dialog in that case.
            if (showNotification) {
                // A new action for each call takes olympiadId as it stands at that moment, so no
                // earlier value is carried over.
                new OlympiadStartNotificationAction(olympiadId).run(context, repository);
            }
        });
    }

    private void onBindClickAction(Notification notification, AppRepository dbManager, View v) {
        // Only an unseen notification is saved; navigation happens either way.
        if (!notification.isSeen()) {
            dbManager.saveNotification(notification);
        }
        goToOlympiadsFragment();
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    @Override
    public Single<String> getSystemTitle(Context context, AppRepository repo) {
        // this.title fills the placeholder of the title resource.
        return Single.just(context.getString(R.string.notification_system_olympiad_start_title, this.title));
    }

    @Override
    public Single<String> getSystemContent(Context context, AppRepository repo) {
        return Single.just(context.getString(R.string.notification_system_olympiad_start_text));
    }

    @Override
    public int getDefinedTypeId() {
        // 6 is this class's type id, distinct from the reminder's 8.
        return 6;
    }

    @Override
    public String toString() {
        return "OlympiadStartNotification(super=" + super.toString() + ", startTimestamp=" + this.getStartTimestamp() + ")";
    }

    @Override
    public String getChannelId() {
        // Android keys the notification channel by this id; getChannelName gives the resource for
        // its visible name.
        return "olympiadStarted";
    }

    @Override
    public int getChannelName() {
        return R.string.notification_olympiad_start;
    }

    @Override
    public NotificationBinding getBindingBuilder() {
        return BindingBuilderFactory.create();
    }

    private void goToOlympiadsFragment() {
        // null is passed here, where the reminder passes the ordinal of OlympiadPeriod.CURRENT.
        NavigationUtils.navigateNested(OlympiadNestedFragment.class, OlympiadContainerFragment.class, OlympiadNestedFragment.createData(null));
    }

}
