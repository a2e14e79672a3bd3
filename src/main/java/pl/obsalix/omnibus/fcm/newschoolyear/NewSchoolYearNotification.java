/*
 * Handles an incoming notification about moving to a new school class, which carries the current
 * and new class ids plus a text that gson maps by the serialized names. On receipt, doOnReceive
 * stores those values in offline shared preferences and resets the newSchoolYearNotificationSeen
 * flag to false. Both the list row tap and the notification action lead to
 * goToNewYearSchoolFragment, which opens NewSchoolYearNotificationDialogFragment with the two ids;
 * that dialog sets the flag back to true. The @Parcel annotation pairs this class with
 * NewSchoolYearNotification$$Parcelable.
 */
package pl.obsalix.omnibus.fcm.newschoolyear;

import android.content.Context;
import android.view.View;

import app.notifications.NotificationsAdapter;

import notification.NotificationBinding;

import app.databinding.NotificationItemBinding2;

import io.reactivex.Completable;
import io.reactivex.Single;

import factory.BindingBuilderFactory;

import lombok.Getter;
import lombok.ToString;

import io.reactivex.Completable;

import app.notification.BaseNotification;
import app.notification.ChannelInfo;
import app.notification.NotificationViewBinder;
import app.notification.SystemTextProvider;

import brataren.SessionManager;

import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.model.dao.notification.Notification;

import app.profile.ProfileContainerFragment;

import app.content.AppRepository;

import util.TimeFormatter;

import views.NotificationView;
import com.google.gson.annotations.SerializedName;

@Parcel
@Getter
@ToString(callSuper = true)
public class NewSchoolYearNotification extends BaseNotification
        implements SystemTextProvider, ChannelInfo, NotificationViewBinder<NotificationItemBinding2> {

    @SerializedName("content")
    public String content;

    @SerializedName("currentClass")
    public long currentClass;

    @SerializedName("newClass")
    public long newClass;

    @Override
    public NotificationBinding getBindingBuilder() {
        return BindingBuilderFactory.create();
    }

    @Override
    public int getDefinedTypeId() {
        return 11;
    }

    /**
     * Fills a list row with an icon, the receipt time relative to now, the read or unread style
     * and the system title as its text. Tapping the row goes through handleSeenClick.
     */
    @Override
    public void bindToView(
            NotificationView<NotificationItemBinding2> notificationView,
            Notification notification,
            Context context,
            AppRepository session) {
        NotificationItemBinding2 binding = notificationView.binding;
        binding.iconView.setImageRes(R.drawable.ic_menu_learn);
        binding.dateView.setText(TimeFormatter.formatTimeAgo(notification.getReceiptTime(), context));
        binding.getRoot().setOnClickListener(v -> handleSeenClick(notification, session, v));
        NotificationsAdapter.applyNotificationStyle(binding.dateView, binding.contentView, notification);
        notificationView.bindText(getSystemTitle(context, session),
                binding.contentView);
    }

    @Override
    public Completable doOnReceive(AppRepository repository) {
        SessionManager instance = SessionManager.instance;
        // Clearing the seen flag lets the next row tap open the dialog. The payload is written by
        // a second, separate edit, so the two groups of keys are applied independently.
        instance.offlinePrefs.sharedPrefs.edit().putBoolean("newSchoolYearNotificationSeen", false).apply();
        instance.offlinePrefs.sharedPrefs.edit().putString("newSchoolYearNotificationContent", content)
                .putLong("newSchoolYearNotificationCurrClass", currentClass)
                .putLong("newSchoolYearNotificationNewClass", newClass).apply();

        return super.doOnReceive(repository);
    }

    /**
     * Opens the dialog only when both the preference flag and the stored notification say unseen.
     * A missing flag defaults to true, so without an earlier doOnReceive a tap does nothing.
     * Example: flag false and notification unseen, so the notification is saved and the dialog
     * opens; once the dialog has set the flag to true, later taps return early.
     */
    private void handleSeenClick(Notification notification, AppRepository session, View v) {
        SessionManager instance = SessionManager.instance;
        boolean seen = instance.offlinePrefs.sharedPrefs.getBoolean("newSchoolYearNotificationSeen", true);

        if (seen || notification.isSeen()) {
            return;
        }

        session.saveNotification(notification);
        goToNewYearSchoolFragment();
    }

    /**
     * The row's tap handler (NotificationClickListener): opens the prompt while it is unseen.
     */
    public static void onSeenButtonClick(NewSchoolYearNotification owner, Notification notification, AppRepository session, View v) {
        owner.handleSeenClick(notification, session, v);
    }

    /**
     * Static entry point that lets code holding only the notification trigger the same navigation
     * as a tap.
     */
    public static void goToNewYearSchoolFragmentFrom(NewSchoolYearNotification notification) {
        notification.goToNewYearSchoolFragment();
    }

    /**
     * Packs both class ids into the fragment data that the dialog reads in onBusData, where only
     * newClassId is used.
     */
    private void goToNewYearSchoolFragment() {
        NewSchoolYearNotificationDialogFragment.NewSchoolYearFragmentData extra =
                new NewSchoolYearNotificationDialogFragment.NewSchoolYearFragmentData();
        extra.setCurrentClassId(currentClass);
        extra.setNewClassId(newClass);

        com.google.android.play.core.appupdate.c_2.H(ProfileContainerFragment.class,
                NewSchoolYearNotificationDialogFragment.class, extra);
    }

    /**
     * The notification is dropped whenever the session is not registered. The check runs when this
     * method is called, not when the Single is subscribed.
     */
    @Override
    public Single<Boolean> shouldBeDropped(AppRepository session) {
        SessionManager instance = SessionManager.instance;
        return Single.just(!instance.isRegistered());
    }

    @Override
    public int getChannelName() {
        return R.string.notification_school_year_change;
    }

    @Override
    public Single<String> getSystemTitle(Context context, AppRepository session) {
        return Single.just(context.getString(R.string.notification_system_new_school_year_title));
    }

    @Override
    public Single<String> getSystemContent(Context context, AppRepository session) {
        return Single.just(context.getString(R.string.notification_system_new_school_year_text));
    }

    @Override
    public String getChannelId() {
        return "schoolYearChange";
    }

    /**
     * The boolean argument is ignored, and navigation is deferred until the returned Completable
     * is subscribed.
     */
    @Override
    public Completable onNotificationAction(
            Context context,
            AppRepository session,
            boolean b) {

        return Completable.fromAction(() -> goToNewYearSchoolFragment());
    }
}
