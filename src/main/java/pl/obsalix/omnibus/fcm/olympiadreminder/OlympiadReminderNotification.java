/*
 * A notification tied to an olympiad by olympiadId, shown both as a row in the in-app list and as
 * a system notification on the olympiadReminder channel. When it is received, doOnReceive copies
 * the olympiad id into the embedded start action before handing on to the parent. shouldBeDropped
 * discards the message if the olympiad is already stored or no user is registered. Tapping the row
 * saves an unseen notification and opens the current olympiads screen. onNotificationAction either
 * runs the embedded action to find and open the running olympiad, or posts an in-app dialog
 * carrying a parceled copy of this object.
 */
package pl.obsalix.omnibus.fcm.olympiadreminder;

import android.content.Context;
import android.os.Bundle;

import notification.NotificationBinding;

import app.common.NavigationUtils;
import app.common.TimeUtils;

import app.content.AppRepository;

import app.databinding.NotificationItemBinding2;

import dialog.OlympiadReminderNotificationDialog;

import io.reactivex.Single;

import factories.BindingBuilderFactory;

import org.greenrobot.eventbus.EventBus;

import app.notification.ChannelInfo;
import app.notification.NotificationViewBinder;
import app.notification.OlympiadNotification;
import app.notification.ShowInAppNotificationEvent;
import app.notification.SystemTextProvider;

import app.notifications.NotificationsAdapter;

import app.olympiad.OlympiadPeriod;

import brataren.SessionManager;

import org.parceler.Parcel;
import org.parceler.Parcels;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.olympiad.OlympiadContainerFragment;
import pl.obsalix.omnibus.container.olympiad.OlympiadNestedFragment;
import pl.obsalix.omnibus.fcm.olympiadstart.OlympiadStartNotificationAction;
import pl.obsalix.omnibus.model.dao.notification.Notification;

import com.google.gson.annotations.SerializedName;

import views.NotificationView;

@Parcel
public class OlympiadReminderNotification extends OlympiadNotification implements SystemTextProvider, ChannelInfo, NotificationViewBinder<NotificationItemBinding2> {

    /**
     * Filled from the JSON key startTimestamp; in this class it is only read by getStartTimestamp
     * and toString.
     */
    @SerializedName("startTimestamp")
    public long startTimestamp;

    /**
     * Parceled before every other field of this class; the same instance is reused by each
     * onNotificationAction call, so its id has to be set in doOnReceive before it runs.
     */
    public OlympiadStartNotificationAction olympiadReminderNotificationAction = new OlympiadStartNotificationAction(olympiadId);

    @Override
    public void bindToView(NotificationView<NotificationItemBinding2> holder, Notification notification, Context context, AppRepository dbManager) {
        NotificationItemBinding2 binding = holder.binding;
        binding.dateView.setText(TimeUtils.formatTimeAgo(notification.getReceiptTime(), context));
        binding.iconView.setImageRes(R.drawable.ic_menu_olymp);
        // The listener captures this row's notification and repository; an unseen notification is
        // saved on tap, while a seen one goes straight to navigation.
        binding.rootLayout.setOnClickListener(v -> {
            if (!notification.isSeen()) {
                dbManager.saveNotification(notification);
            }
            showOlympiad();
        });
        NotificationsAdapter.applyNotificationStyle(binding.dateView, binding.contentView, notification);
        // The row text reuses the system title, so the list entry and the system notification read
        // alike.
        holder.bindText(getSystemTitle(context, dbManager), binding.contentView);
    }

    @Override
    public io.reactivex.Completable onNotificationAction(Context context, AppRepository repository, boolean showNotification) {
        // fromAction defers the work until subscription, so nothing happens if the returned
        // Completable is never subscribed.
        return io.reactivex.Completable.fromAction(() -> {
            // With showNotification true the embedded action looks up the running olympiad and
            // navigates to it; with false the in-app dialog is shown instead.
            if (showNotification) {
                olympiadReminderNotificationAction.run(context, repository);
            } else {
                this.showNotificationDialog(repository);
            }
        });
    }

    /**
     * The message is read into a new instance before its olympiadId is set, so the action field
     * built with it holds 0 until the id is handed on here.
     */
    @Override
    public io.reactivex.Completable doOnReceive(AppRepository repository) {
        olympiadReminderNotificationAction.olympiadId = olympiadId;
        return super.doOnReceive(repository);
    }

    @Override
    public Single<Boolean> shouldBeDropped(AppRepository appRepository) {
        // Example: for a registered user and an olympiad id not yet stored this gives false, so
        // the reminder is kept; a stored olympiad or no registration gives true.
        return Single.just(appRepository.hasOlympiad(olympiadId) || !SessionManager.instance.isRegistered());
    }

    private void showOlympiad() {
        // Opens the olympiad screen on the CURRENT period by its ordinal, where the start
        // notification passes null.
        NavigationUtils.navigateNested(OlympiadNestedFragment.class, OlympiadContainerFragment.class, OlympiadNestedFragment.createData(OlympiadPeriod.CURRENT.ordinal()));
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    @Override
    public Single<String> getSystemTitle(Context context, AppRepository repo) {
        // this.title fills the placeholder of the title resource; the content text takes no
        // argument.
        return Single.just(context.getString(R.string.notification_system_olympiad_reminder_title, this.title));
    }

    @Override
    public Single<String> getSystemContent(Context context, AppRepository appRepository) {
        return Single.just(context.getString(R.string.notification_system_olympiad_reminder_text));
    }

    @Override
    public int getDefinedTypeId() {
        // 8 is this class's type id, distinct from the 6 returned by OlympiadStartNotification.
        return 8;
    }

    @Override
    public String toString() {
        return "OlympiadReminderNotification(super=" + super.toString() + ", olympiadReminderNotificationAction=" + this.getOlympiadReminderNotificationAction() + ", startTimestamp=" + this.getStartTimestamp() + ")";
    }

    @Override
    public String getChannelId() {
        // Android keys notification channels by this id string; getChannelName supplies the
        // resource for the channel's visible name.
        return "olympiadReminder";
    }

    @Override
    public int getChannelName() {
        return R.string.notification_olympiad_reminder;
    }

    private void showNotificationDialog(AppRepository dbRepository) {
        Bundle extras = new Bundle();
        // Parcels.wrap yields the OlympiadReminderNotification$$Parcelable above, so the dialog
        // reads a rebuilt copy under the key data, not this instance.
        extras.putParcelable("data", Parcels.wrap(this));
        OlympiadReminderNotificationDialog olympiadNotificationDialog = new OlympiadReminderNotificationDialog();
        olympiadNotificationDialog.setArguments(extras);
        // The repository is set as a plain field, outside the arguments bundle, so only the
        // parceled notification travels in the arguments.
        olympiadNotificationDialog.dbRepository = dbRepository;
        // The dialog is not shown here; the event carries it to whichever subscriber on the
        // default EventBus displays it.
        EventBus.getDefault().post(new ShowInAppNotificationEvent(this, olympiadNotificationDialog));
    }

    @Override
    public NotificationBinding getBindingBuilder() {
        return BindingBuilderFactory.create();
    }

    public OlympiadStartNotificationAction getOlympiadReminderNotificationAction() {
        return this.olympiadReminderNotificationAction;
    }
}
