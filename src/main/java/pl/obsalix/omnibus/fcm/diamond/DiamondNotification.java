/*
 * Handles a diamond push notification: it supplies its system title and text from string
 * resources, refreshes data when it arrives, and opens an in-app info window when acted on.
 * doOnReceive returns a merged Completable that reloads the cached topic and, for registered
 * users, reloads and saves the current user, each on the io scheduler. onNotificationAction defers
 * openInfoWindow until subscription. That path posts a ShowInAppNotificationEvent carrying a
 * formatter fragment on the default EventBus.
 */
package pl.obsalix.omnibus.fcm.diamond;

import android.content.Context;
import android.os.Bundle;

import io.reactivex.Completable;
import io.reactivex.Completable;

import org.greenrobot.eventbus.EventBus;

import notification.dialogs.DiamondNotificationFormatter;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import mapping.UserResponseMapper;

import app.notification.BaseNotification;
import app.notification.ShowInAppNotificationEvent;
import app.notification.SystemTextProvider;

import org.parceler.Parcel;
import org.parceler.Parcels;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.fcm.common.dialog.InfoWindowNotificationData;
import pl.obsalix.omnibus.model.api.ApiException;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.content.AppRepository;
import repository.TopicUpdateMapper;

import io.reactivex.schedulers.Schedulers;

import com.google.gson.annotations.SerializedName;

import brataren.SessionManager;

import io.reactivex.Completable;
import io.reactivex.Single;

import userdata.UserSaveMapper;

import users.UserManager;

@Getter
@Parcel
@NoArgsConstructor
@ToString(callSuper = true)
public class DiamondNotification extends BaseNotification implements SystemTextProvider {

    @SerializedName("content")
    public String content;
    @SerializedName("topicId")
    public long topicId;

    public static void openInfoWindow(final DiamondNotification diamondNotification) {
        try {
            // Any Throwable from building the window, checked or not, is rethrown unchanged rather
            // than wrapped, so Completable.fromAction reports the original error.
            showInfoWindow(diamondNotification);
        } catch (final Throwable t) {
            throw rethrow(t);
        }
    }

    private static void showInfoWindow(final DiamondNotification diamondNotification) throws Exception {
        final InfoWindowNotificationData data = new InfoWindowNotificationData();
        // Only the image resource and the avatar flag are set; itemId, imageId and itemName keep
        // their defaults of 0, 0 and null.
        data.setImageResId(R.drawable.ic_diamond_plus);
        data.setUserAvatarResource(false);

        final Bundle bundle = new Bundle();
        // Parcels.wrap produces the generated Parcelable wrapper, which the fragment can read back
        // from the "data" key.
        bundle.putParcelable("data", Parcels.wrap(data));

        final DiamondNotificationFormatter fragment = new DiamondNotificationFormatter();
        fragment.setArguments(bundle);
        EventBus.getDefault().post(new ShowInAppNotificationEvent(diamondNotification, fragment));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }

    @Override
    public Completable doOnReceive(final AppRepository appRepository) {
        final List<Completable> list = new ArrayList<>();
        final long userId = SessionManager.instance.getMyUserId();
        // Loads the cached topic entity for topicId and turns it into a Completable through
        // TopicUpdateMapper with the current user id.
        list.add(appRepository.schoolTopicDao.getEntityCached(topicId).flatMapCompletable(new TopicUpdateMapper(appRepository, userId, 0)).subscribeOn(Schedulers.io()));
        if (SessionManager.instance.isRegistered()) {
            // The user's data is refreshed only for registered users.
            final Completable refresh;
            if (!SessionManager.instance.isRegistered()) {
                refresh = Completable.error(new IllegalStateException("Only for registered user"));
            } else {
                final UserManager userManager = appRepository.userManager;
                final Single userSingle = ApiException.toSingle(userManager.loadUser(null));
                // The loaded user response is mapped by UserResponseMapper and then saved through
                // UserSaveMapper. Completable.fromSingle keeps only completion or error.
                final Single mappedUser = userSingle.map(new UserResponseMapper(userManager, 3));
                final Single savedUser = mappedUser.map(new UserSaveMapper(userManager, null));
                refresh = Completable.fromSingle(savedUser);
            }
            list.add(refresh.subscribeOn(Schedulers.io()));
        }

        // merge runs both sources concurrently and completes when all of them do. An error from
        // either one ends the merged Completable with that error.
        return Completable.merge(list);
    }

    @Override
    public int getDefinedTypeId() {
        return 3;
    }

    @Override
    public Single<String> getSystemTitle(final Context context, final AppRepository appRepository) {
        return Single.just(context.getString(R.string.notification_system_diamond_title));
    }

    @Override
    public Single<String> getSystemContent(final Context context, final AppRepository appRepository) {
        // content is substituted into the diamond text resource.
        return Single.just(context.getString(R.string.notification_system_diamond_text, content));
    }

    @Override
    public Completable onNotificationAction(final Context context, final AppRepository repository, final boolean fromTray) {
        final DiamondNotification notification = this;
        // The info window opens only when the Completable is subscribed, and fromTray does not
        // change what happens.
        return Completable.fromAction(() -> openInfoWindow(notification));
    }
}
