/*
 * Defines the olympiad-finished notification, a Parceler-serializable OlympiadNotification whose
 * actions lead to the olympiad ranking. A list-row tap and a system-notification action both call
 * showOlympiadRanking, which builds ranking data carrying olympiadId and passes it, together with
 * the container and ranking fragment classes, to a navigation call. A non-system action instead
 * shows an OlympiadFinishedDialogFragment through an in-app event. shouldBeDropped discards the
 * notification when the olympiad is unknown locally or the session is not registered. Unlike the
 * announcement, the list row shows the system title, which embeds title.
 */
package pl.obsalix.omnibus.fcm.olympiadfinished;

import android.content.Context;
import android.os.Bundle;

import app.content.AppRepository;

import io.reactivex.Single;

import app.databinding.NotificationItemBinding2;

import brataren.SessionManager;

import org.greenrobot.eventbus.EventBus;

import org.parceler.Parcel;
import org.parceler.Parcels;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.olympiad.OlympiadContainerFragment;
import pl.obsalix.omnibus.container.olympiad.tournament.ranking.OlympiadRankingFragment;
import pl.obsalix.omnibus.model.dao.notification.Notification;

import app.notification.OlympiadNotification;
import app.notification.SystemTextProvider;
import app.notification.NotificationViewBinder;
import app.notification.ShowInAppNotificationEvent;
import app.notification.ChannelInfo;

import app.common.TimeUtils;

import factories.BindingBuilderFactory;

import notification.NotificationBinding;

import app.notifications.NotificationsAdapter;

import views.NotificationView;

import io.reactivex.functions.Action;

import io.reactivex.Completable;

import io.reactivex.Completable;

import olympiad.OlympiadFinishedDialogFragment;

@Parcel
public class OlympiadFinishedNotification
        extends OlympiadNotification
        implements SystemTextProvider,
        ChannelInfo,
        NotificationViewBinder<NotificationItemBinding2> {

    private void showNotificationDialog() {
        // The dialog receives this notification wrapped as a Parcelable under "data", which its
        // parcel wrapper writes and reads.
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", Parcels.wrap(this));
        OlympiadFinishedDialogFragment fragment = new OlympiadFinishedDialogFragment();
        fragment.setArguments(bundle);
        EventBus.getDefault().post(new ShowInAppNotificationEvent(this, fragment));
    }

    private void showOlympiadRanking() {
        long olympiadId = this.olympiadId;
        // The ranking data carries only the olympiad id; the two classes passed alongside it name
        // the container and the fragment to show.
        OlympiadRankingFragment.OlympiadTournamentRankingFragmentData data = new OlympiadRankingFragment.OlympiadTournamentRankingFragmentData();
        data.setOlympiadId(olympiadId);
        com.google.android.play.core.appupdate.c_2.H(OlympiadContainerFragment.class, OlympiadRankingFragment.class, data);
    }

    /**
     * The row's tap handler (NotificationClickListener): an unseen notification is saved as seen,
     * then the ranking opens.
     */
    public static void handleClick(OlympiadFinishedNotification owner, Notification notification, AppRepository appRepository, android.view.View v) {
        if (!notification.isSeen()) {
            appRepository.saveNotification(notification);
        }
        owner.showOlympiadRanking();
    }

    @Override
    public void bindToView(NotificationView<NotificationItemBinding2> view,
                           Notification notification,
                           Context context,
                           AppRepository appRepository) {
        NotificationItemBinding2 binding = view.binding;
        binding.dateView.setText(TimeUtils.formatTimeAgo(notification.getReceiptTime(), context));
        binding.iconView.setImageRes(R.drawable.ic_menu_olymp);
        // Runs the same steps as handleClick: an unseen notification is saved, then the ranking
        // opens.
        binding.rootLayout.setOnClickListener(v -> {
            if (!notification.isSeen()) {
                appRepository.saveNotification(notification);
            }
            this.showOlympiadRanking();
        });
        NotificationsAdapter.applyNotificationStyle(binding.dateView, binding.contentView, notification);
        // The row binds the title text, not the content, so it shows the olympiad title inside the
        // finished-title string.
        view.bindText(this.getSystemTitle(context, appRepository), binding.contentView);
    }

    @Override
    public Completable onNotificationAction(Context context,
                                             AppRepository appRepository,
                                             boolean isSystem) {
        // Deferred: nothing runs until the returned Completable is subscribed.
        Action callback = () -> {
            if (isSystem) {
                this.showOlympiadRanking();
            } else {
                this.showNotificationDialog();
            }
        };
        return Completable.fromAction(callback);
    }

    @Override
    public Single<Boolean> shouldBeDropped(AppRepository appRepository) {
        // Both conditions must hold for the notification to be kept. For example, a registered
        // session whose repository lacks olympiadId yields true, so the notification is dropped.
        return Single.just(!appRepository.hasOlympiad(olympiadId) || !SessionManager.instance.isRegistered());
    }

    @Override
    public String toString() {
        return "OlympiadFinishedNotification(super=" + super.toString() + ")";
    }

    @Override
    public NotificationBinding getBindingBuilder() {
        return BindingBuilderFactory.create();
    }

    @Override
    public String getChannelId() {
        return "olympiadFinished";
    }

    @Override
    public int getChannelName() {
        return R.string.notification_olympiad_finished;
    }

    @Override
    public int getDefinedTypeId() {
        return 7;
    }

    @Override
    public Single<String> getSystemContent(Context context, AppRepository appRepository) {
        // The content string takes no argument; only the title string below embeds title.
        return Single.just(context.getString(R.string.notification_system_olympiad_finished_text));
    }

    @Override
    public Single<String> getSystemTitle(Context context, AppRepository appRepository) {
        return Single.just(context.getString(R.string.notification_system_olympiad_finished_title, title));
    }
}
