/*
 * Keeps the process-wide registry of push notification types, filled by the static block when the
 * class is first used. Each class is instantiated through its no-argument constructor to read its
 * type id, and that id keys every SparseArray here: the class itself, plus binding data for
 * NotificationViewBinder types and channel data for ChannelInfo types. createNotificationChannels
 * reads channelMetas, so it sees only types registered before it runs; new types are added in the
 * static block.
 */
package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.annotation.StringRes;

import java.util.Arrays;
import java.util.List;

import app.notification.BaseNotification;
import app.notification.ChannelInfo;
import app.notification.NotificationViewBinder;

import pl.obsalix.omnibus.container.elaboration.ElaborationStartFragment;
import pl.obsalix.omnibus.container.flashcard.LearnFlashcardFragment;
import pl.obsalix.omnibus.container.learn.quiz.LearnQuizQuestionFragment;
import pl.obsalix.omnibus.container.olympiad.tournament.OlympiadQuestionFragment;
import pl.obsalix.omnibus.fcm.acceptedfriendinvitation.AcceptedFriendInvitationNotification;
import pl.obsalix.omnibus.fcm.badge.BadgeNotification;
import pl.obsalix.omnibus.fcm.diamond.DiamondNotification;
import pl.obsalix.omnibus.fcm.friendinvitation.FriendInvitationNotification;
import pl.obsalix.omnibus.fcm.lws.LWSInvitationNotification;
import pl.obsalix.omnibus.fcm.newschoolyear.NewSchoolYearNotification;
import pl.obsalix.omnibus.fcm.olympiadannouncement.OlympiadAnnouncementNotification;
import pl.obsalix.omnibus.fcm.olympiadfinished.OlympiadFinishedNotification;
import pl.obsalix.omnibus.fcm.olympiadreminder.OlympiadReminderNotification;
import pl.obsalix.omnibus.fcm.olympiadstart.OlympiadStartNotification;
import pl.obsalix.omnibus.fcm.trophy.TrophyNotification;

/**
 * Statyczne dane o notyfikacjach.
 * Tutaj można dodawać nowe typy powiadomień
 */
public final class NotificationHelper {

    /**
     * Type id to notification class; every registered type appears here, and a second class with
     * the same id is rejected.
     */
    public static final SparseArray<Class<? extends BaseNotification>> notificationClasses = new SparseArray<>();
    public static final SparseArray<Class<? extends ChannelInfo>> channelNotificationClasses = new SparseArray<>();
    public static final SparseArray<ChannelMeta> channelMetas = new SparseArray<>();
    public static final SparseArray<NotificationBinding> bindingBuilders = new SparseArray<>();
    /**
     * Holds 1 for each type id whose instance is a NotificationViewBinder; other ids read as
     * SparseIntArray's default of 0.
     */
    public static final SparseIntArray bindingTypeIds = new SparseIntArray();
    /**
     * Fixed-size list from Arrays.asList: set works, but add or remove throws
     * UnsupportedOperationException.
     */
    public static final List<Class> fragmentClasses = Arrays.asList(
        LearnQuizQuestionFragment.class,
        LearnFlashcardFragment.class,
        OlympiadQuestionFragment.class,
        ElaborationStartFragment.class
    );

    static {
        // A duplicate type id throws IllegalArgumentException here, which fails initialization of
        // the whole class. SparseArray keeps keys sorted, so channels are later walked by type id,
        // not in this order.
        registerNotificationType(LWSInvitationNotification.class);
        registerNotificationType(BadgeNotification.class);
        registerNotificationType(DiamondNotification.class);
        registerNotificationType(TrophyNotification.class);
        registerNotificationType(OlympiadAnnouncementNotification.class);
        registerNotificationType(OlympiadStartNotification.class);
        registerNotificationType(OlympiadFinishedNotification.class);
        registerNotificationType(OlympiadReminderNotification.class);
        registerNotificationType(FriendInvitationNotification.class);
        registerNotificationType(AcceptedFriendInvitationNotification.class);
        registerNotificationType(NewSchoolYearNotification.class);
    }

    public static void createNotificationChannels(Context context) {
        // Channels exist only from API 26; older devices get nothing here and NotificationService
        // checks a per-channel preference instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationManager nMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            for (int i = 0; i < channelMetas.size(); i++) {
                final ChannelMeta meta = channelMetas.get(channelMetas.keyAt(i));
                final String channelId = meta.channelId;

                // The name is resolved from its string resource at call time, so it follows the
                // locale active then.
                final String nTitle = context.getString(meta.channelName);
                final NotificationChannel notificationChannel = new NotificationChannel(
                    channelId,
                    nTitle,
                    NotificationManager.IMPORTANCE_DEFAULT
                );
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationChannel.enableVibration(true);
                notificationChannel.enableLights(true);
                // Runs once per registered channel type, so types sharing a channelId pass that id
                // more than once.
                nMgr.createNotificationChannel(notificationChannel);
            }
        }
    }

    /**
     * Needs an accessible no-argument constructor on clazz; instantiation failures are rethrown
     * unchecked via sneakyThrow. The instance is only read for its type id, binding builder and
     * channel data, then discarded.
     */
    public static void registerNotificationType(Class<? extends BaseNotification> clazz) {
        try {
            final BaseNotification instance = clazz.newInstance();
            // The duplicate check comes before any put, so a rejected class leaves every map
            // unchanged.
            if (notificationClasses.get(instance.getDefinedTypeId()) != null)
                throw new IllegalArgumentException("Type " + instance.getDefinedTypeId() + " already registered");
            notificationClasses.put(instance.getDefinedTypeId(), clazz);
            if (instance instanceof NotificationViewBinder) {
                bindingTypeIds.put(instance.getDefinedTypeId(), 1);
                bindingBuilders.put(instance.getDefinedTypeId(), ((NotificationViewBinder) instance).getBindingBuilder());
            }
            if (instance instanceof ChannelInfo) {
                final ChannelInfo channelInfo = (ChannelInfo) instance;
                channelNotificationClasses.put(instance.getDefinedTypeId(), (Class) clazz);
                channelMetas.put(
                        instance.getDefinedTypeId(),
                        new ChannelMeta(
                                channelInfo.getChannelId(),
                                channelInfo.getChannelName()
                        )
                );
            }
        } catch (IllegalAccessException | InstantiationException e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }


    /**
     * Identyfikator kanału i jego nazwa
     */
    @lombok.Value
    public static class ChannelMeta {
        public String channelId;
        @StringRes
        public int channelName;
    }


}
