/*
 * Trophy-unlock notification payload, deserialised by Gson and parcelable through Parceler. It
 * supplies channel data, a system title, a notification-center row and a tap action. Both the row
 * and the action first load the trophy through getTrophy, which builds a TrophyMeta from the
 * fields, runs the repository lookup on the io scheduler and delivers results on the main thread.
 * The system title comes from the repository trophy, mapped by DispatchingCallback case 0 into a
 * formatted string. The notification is dropped whenever the session is not registered.
 */
package pl.obsalix.omnibus.fcm.trophy;

import android.content.Context;
import android.os.Bundle;

import app.databinding.NotificationItemBinding2;

import notification.NotificationBinding;

import io.reactivex.Completable;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import factories.BindingBuilderFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.notification.BaseNotification;
import app.notification.ChannelInfo;
import app.notification.NotificationViewBinder;
import app.notification.ShowInAppNotificationEvent;
import app.notification.SystemTextProvider;

import org.parceler.Parcel;
import org.parceler.Parcels;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.profile.collectibles.ProfileTrophyDetailsFragment;
import pl.obsalix.omnibus.model.api.pojo.TrophyMeta;
import pl.obsalix.omnibus.model.dao.notification.Notification;
import pl.obsalix.omnibus.model.pojo.FTrophy;

import app.profile.ProfileContainerFragment;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import app.content.AppRepository;

import io.reactivex.schedulers.Schedulers;

import com.google.gson.annotations.SerializedName;

import brataren.SessionManager;

import io.reactivex.Single;

import styles.NotificationStyler;

import app.common.TimeUtils;

import views.NotificationView;

@Parcel
public class TrophyNotification extends BaseNotification
        implements SystemTextProvider, ChannelInfo, NotificationViewBinder<NotificationItemBinding2> {

    //#1 TROPHY NOTIFICATION DATA

    @SerializedName("trophyId")
    public long trophyId;
    @SerializedName("unlockTime")
    public long unlockTime;
    /**
     * Gson reads this field from the JSON key title, so the annotation value must stay even if the
     * field is renamed.
     */
    @SerializedName("title")
    public String olympiadTitle;
    /**
     * Read from the JSON key categoryId.
     */
    @SerializedName("categoryId")
    public long olympiadCategoryId;
    @SerializedName("olympiadId")
    public long olympiadId;

    //#2 NOTIFICATION ATTRIBUTES

    @Override
    public int getDefinedTypeId() {
        // Fixed type id 4 identifies trophy notifications.
        return 4;
    }

    @Override
    public String getChannelId() {
        // Channel id used for the system notification; its display name comes from getChannelName.
        return "trophyReceived";
    }

    @Override
    public int getChannelName() {
        return R.string.notification_trophy;
    }

    //#3 SYSTEM NOTIFICATION TEXTS

    @Override
    public Single<String> getSystemTitle(Context context, AppRepository repository) {
        // Unlike getTrophy, this lookup passes a TrophyMeta built from this notification and sets
        // no schedulers of its own.
        Single<FTrophy> trophy = repository.getTrophy(trophyId, new TrophyMeta(this));
        DispatchingCallback titleMapper = new DispatchingCallback(context, 0);
        // flatMap with case 0 turns the loaded trophy into the title string formatted with the
        // trophy's name.
        return trophy.flatMap(titleMapper);
    }

    @Override
    public Single<String> getSystemContent(Context applicationContext, AppRepository repository) {
        return Single.just("");
    }

    //#4 HOW TO CREATE UI FOR MESSAGE IN NOTIFICATION CENTER

    public long getTrophyId(){
        return trophyId;
    }

    public long getOlympiadId(){
        return olympiadId;
    }

    public long getOlympiadCategoryId(){
        return olympiadCategoryId;
    }

    public long getUnlockTime() {
        return unlockTime;
    }

    public String getOlympiadTitle(){
        return olympiadTitle;
    }

    @Override
    public void bindToView(
            NotificationView<NotificationItemBinding2> notificationView,
            Notification notification,
            Context applicationContext,
            AppRepository appRepository) {

        final NotificationItemBinding2 mBinding = notificationView.binding;
        // All view work waits until the trophy has loaded and runs on the main thread, as set up
        // in getTrophy.
        Disposable disposable = getTrophy(appRepository).subscribe(fTrophy -> {
            mBinding.iconView.setImageRes(R.drawable.ic_profile_trophy);
            mBinding.dateView.setText(
                    TimeUtils.formatTimeAgo(notification.getReceiptTime(), applicationContext));
            mBinding.getRoot().setOnClickListener(view -> {
                // Saves the notification only while it is not yet seen, but opens the trophy
                // details in either case.
                if (!notification.isSeen()) {
                    appRepository.saveNotification(notification);
                }
                showTrophyDetails(fTrophy);
            });

            NotificationStyler.applyNotificationStyle(
                    mBinding.dateView, mBinding.contentView, notification);
            // The content text is bound from a separate title lookup, which loads the trophy
            // again.
            notificationView.bindText(
                    getSystemTitle(applicationContext, appRepository), mBinding.contentView);
        });
        // Clears what the view held from earlier binds before holding the new subscription, so a
        // reused view is tied only to the latest notification.
        notificationView.disposables.clear();
        notificationView.disposables.add(disposable);
    }

    private Single<FTrophy> getTrophy(AppRepository repository){
        // The meta carries this notification's trophy id, category, title and unlock time into the
        // repository lookup.
        TrophyMeta meta = new TrophyMeta();
        meta.setId(trophyId);
        meta.setOlympiadCategoryId(olympiadCategoryId);
        meta.setTitle(olympiadTitle);
        meta.setUnlockTime(unlockTime);

        return repository.getTrophy(trophyId, meta)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public NotificationBinding getBindingBuilder() {
        return BindingBuilderFactory.create();
    }

    //#5 HOW TO HANDLE NOTIFICATION ASSOCIATED ACTION

    @Override
    public Single<Boolean> shouldBeDropped(AppRepository appRepository){
        // Yields true, meaning drop, when no registered session exists.
        boolean invalid = !SessionManager.instance.isRegistered();
        return Single.just(invalid);
    }

    @Override
    public Completable onNotificationAction(
            Context applicationContext,
            AppRepository appRepository,
            boolean screenOn) {
        return getTrophy(appRepository)
                .flatMapCompletable(fTrophy -> {

                    // When screenOn is true, the details screen opens directly. Otherwise, the
                    // trophy and this notification are wrapped for a dialog fragment that is
                    // posted as an in-app notification event.
                    if (screenOn){
                        showTrophyDetails(fTrophy);
                    } else {
                        TrophyNotificationData uiData = new TrophyNotificationData();
                        uiData.setTrophyNotification(this);
                        uiData.setFTrophy(fTrophy);

                        Bundle arguments = new Bundle();
                        // The key data must match what TrophyNotificationDialogFragment reads
                        // back.
                        arguments.putParcelable("data", Parcels.wrap(uiData));
                        TrophyNotificationDialogFragment inAppFragment = new TrophyNotificationDialogFragment();
                        inAppFragment.setArguments(arguments);

                        EventBus.getDefault().post(new ShowInAppNotificationEvent(
                                this,
                                inAppFragment));
                    }
                    // Completes right after the UI step; a failed trophy load instead propagates
                    // as an error.
                    return Completable.complete();
                });
    }

    private void showTrophyDetails(FTrophy fTrophy) {
        com.google.android.play.core.appupdate.c_2.H(
                ProfileContainerFragment.class,
                ProfileTrophyDetailsFragment.class, ProfileTrophyDetailsFragment.createData(
                        fTrophy
                )
        );
    }

    /**
     * Called by DispatchingCallback case 0; it needs an FTrophy whose getTrophy() is non-null.
     */
    public static SingleSource<String> createSystemTitle(Context context, FTrophy fTrophy) {
        return Single.just(context.getString(
                R.string.notification_system_trophy_title,
                fTrophy.getTrophy().getName()));
    }

    @Override
    public String toString() {
        return "TrophyNotification(" +
                "super=" + super.toString() +
                ", trophyId=" + getTrophyId() +
                ", unlockTime=" + getUnlockTime() +
                ", olympiadTitle=" + getOlympiadTitle() +
                ", olympiadCategoryId=" + getOlympiadCategoryId() +
                ", olympiadId=" + getOlympiadId() +
                ")";
    }
}
