/*
 * Receives push messages and turns each into a notification: it waits for the repository, parses
 * the data map into a BaseNotification, runs its receive hook, applies the per-channel and drop
 * checks, and stores binder types in the database. It then either broadcasts an action to a
 * resumed MainActivity or posts a system notification with type-specific buttons. The request code
 * set right after parsing serves both as the PendingIntent request code and as the system
 * notification id. checkToken, separately, subscribes the device to its push topics.
 */
package notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import appcontext.AppContextHolder;

import app.ui.event.CharArrayParcelConverter;

import app.content.AppRepository;
import app.content.RepositoryError;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;
import java.util.Map;

import app.log.Logger2;

import messaging.PushMessage;
import messaging.TopicSubscriptions;

import app.notification.BaseNotification;
import app.notification.ChannelInfo;
import app.notification.NotificationViewBinder;
import app.notification.OlympiadNotification;
import app.notification.SystemTextProvider;

import pl.obsalix.omnibus.MainActivity;
import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.external.ExternalActionBroadcastReceiver;
import pl.obsalix.omnibus.external.action.NotificationAction;
import pl.obsalix.omnibus.fcm.diamond.DiamondNotification;
import pl.obsalix.omnibus.fcm.friendinvitation.AcceptFriendInvitationNotificationAction;
import pl.obsalix.omnibus.fcm.friendinvitation.FriendInvitationNotification;
import pl.obsalix.omnibus.fcm.friendinvitation.RejectFriendInvitationNotificationAction;
import pl.obsalix.omnibus.fcm.lws.AcceptLWSInvitationNotificationAction;
import pl.obsalix.omnibus.fcm.lws.LWSInvitationNotification;
import pl.obsalix.omnibus.fcm.lws.RejectLWSInvitationNotificationAction;
import pl.obsalix.omnibus.fcm.olympiadreminder.OlympiadReminderNotification;
import pl.obsalix.omnibus.fcm.olympiadstart.OlympiadStartNotification;
import pl.obsalix.omnibus.fcm.olympiadstart.OlympiadStartNotificationAction;
import pl.obsalix.omnibus.model.api.pojo.Invitation;
import pl.obsalix.omnibus.model.dao.notification.Notification;
import pl.obsalix.omnibus.model.preference.OfflinePreferences;

import errors.ErrorReporter;

import brataren.OfflineDefaultAction;
import brataren.OfflineDefaultErrorHandler;
import brataren.OnlinePreferences;
import brataren.SessionManager;
import brataren.SilentAction;
import brataren.SilentErrorHandler;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.common.StringUtils;

public final class NotificationService extends CharArrayParcelConverter {

    /**
     * Read by checkToken for the everybody subscription, so it has to hold a context before that
     * runs.
     */
    public static Context appContext;
    public static volatile NotificationService instance;

    /**
     * Filled lazily by unsupported from a sticky RepositoryError event and reused for every later
     * message.
     */
    public AppRepository container;

    /**
     * Handles one message on the calling thread, which blocks on the repository wait and on each
     * blockingGet below. An empty data map is ignored, but only after the repository has been
     * obtained.
     */
    @Override
    public final void unsupported(PushMessage remoteMessage) {
        final Map<String, String> data = remoteMessage.data;
        final Context appContext = AppContextHolder.get();

        try {
            // Polls every 500 ms until a sticky RepositoryError with a non-null repository exists;
            // if none is ever posted it loops forever, and an interrupt is rethrown unchecked.
            if (container == null) {
                // czekanie, aż repozytorium będzie dostępne
                while (true) {
                    final EventBus eventBus = EventBus.getDefault();
                    final Object stickyEvent;
                    synchronized (eventBus) {
                        stickyEvent = RepositoryError.class.cast(eventBus.getStickyEvent(RepositoryError.class));
                    }
                    final RepositoryError repositoryEvent = (RepositoryError) stickyEvent;
                    if (repositoryEvent != null) {
                        final AppRepository repository = repositoryEvent.repository;
                        if (repository != null) {
                            container = repository;
                            break;
                        }
                    }
                    Thread.sleep(500L);
                }
            }
        } catch (InterruptedException e) {
            throw sneakyThrow(e);
        }

        if (data.size() > 0) {
            if (data.get("type") == null) {
                ErrorReporter.report(new Exception("Key type not exist"));
                return;
            } else {
                final BaseNotification notification;
                try {
                    notification = BaseNotification.fromMap(data);
                    // Set before anything else reads it; it later doubles as the PendingIntent
                    // request code and the system notification id, keeping separate notifications
                    // apart.
                    notification.setRequestCode(SessionManager.instance.nextUniqueCounter());
                    Logger2.forest.debug("Notification received: %s", new Object[]{notification});
                } catch (Exception e) {
                    ErrorReporter.report(e);
                    return;
                }

                // A receive-hook error is only reported; processing continues as if the hook had
                // succeeded.
                final Throwable err = notification.doOnReceive(container).blockingGet();
                if (err != null)
                    ErrorReporter.report(err);

                // sprawdzam czy powiadomienie dotyczy kanału
                if (notification instanceof ChannelInfo) {
                    final ChannelInfo channelInfo = (ChannelInfo) notification;
                    final String channelId = channelInfo.getChannelId();

                    // Before API 26 there are no system channels, so the per-channel switch is
                    // read from preferences, defaulting to enabled; for channel id x the key is
                    // notificationChannel_x_Enabled. Locale.ENGLISH keeps the key independent of
                    // the device locale.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        // typ powiadomienia ma dodaną wsparcie dla kanałów, ale urządzenie nie
                        // -> w takim wypadku sprawdzane jest, czy to powiadomienie zostało wyłączone
                        final OfflinePreferences offlinePrefs = SessionManager.instance.offlinePrefs;
                        final boolean isEnabled = offlinePrefs.sharedPrefs.getBoolean(
                                String.format(Locale.ENGLISH, "notificationChannel_%s_Enabled", channelId), true);

                        if (!isEnabled) return;
                    }
                }

                // Boolean.TRUE.equals treats a null result as not dropped.
                if (Boolean.TRUE.equals(notification.shouldBeDropped(container).blockingGet())) {
                    return;
                }

                final boolean storeInSystemBar = notification instanceof NotificationViewBinder;

                // Binder types are stored before the send checks, so they reach the database even
                // when no system notification follows.
                if (storeInSystemBar) {
                    final AppRepository container = this.container;
                    final long currentTimeMillis = System.currentTimeMillis();
                    // apply writes this flag asynchronously; the message does not wait for it.
                    SessionManager.instance.offlinePrefs.sharedPrefs.edit()
                            .putBoolean("profileBottomNavNotificationButtonVisible", false).apply();
                    final Notification dbNotification = new Notification(
                            notification,
                            currentTimeMillis,
                            false
                    );
                    container.userDataSource.updateOrInsert(dbNotification, false);
                    // Read after updateOrInsert, so the notification carries whatever id
                    // dbNotification holds once stored.
                    notification.setDbId(dbNotification.getId());
                }

                // Without a registered session, only DiamondNotification goes further.
                boolean resend = SessionManager.instance.isRegistered() ||
                        notification instanceof DiamondNotification;

                // wiadomość nie spełnia warunków do wysłania
                if (!resend) return;

                final NotificationAction action = new NotificationAction(notification);
                // Flagged as from the status bar only when MainActivity is not resumed, matching
                // the branch chosen below.
                action.setFiredFromStatusBar(!MainActivity.isResumed);

                final Intent notificationAction = ExternalActionBroadcastReceiver
                        .createIntent(appContext, action);

                // In the foreground the action is broadcast at once and no system notification is
                // built; in the background only ChannelInfo types are shown, and others end here.
                if (MainActivity.isResumed) {
                    appContext.sendBroadcast(notificationAction);
                } else {
                    if (notification instanceof ChannelInfo) {
                        final ChannelInfo channelNotification = (ChannelInfo) notification;
                        // stworzenie PendingIntent z obsługą akcji z powiadomienia i innych rzeczy
                        final int pendingIntentFlag;
                        // API 31 and later require an explicit mutability flag on a PendingIntent;
                        // FLAG_UPDATE_CURRENT refreshes the extras of a matching one. Older
                        // versions use a one-shot intent.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            pendingIntentFlag = PendingIntent.FLAG_IMMUTABLE |
                                    PendingIntent.FLAG_UPDATE_CURRENT;
                        } else {
                            pendingIntentFlag = PendingIntent.FLAG_ONE_SHOT;
                        }
                        // Intent comparison ignores extras, so distinct request codes keep the
                        // PendingIntents of different notifications from matching each other.
                        final PendingIntent broadcastIntent = PendingIntent.getBroadcast(
                            appContext,
                            notification.getRequestCode(),
                            notificationAction,
                            pendingIntentFlag
                        );
                        // tworzenie powiadomienia
                        final NotificationIntentFactory notificationIntentFactory =
                                new NotificationIntentFactory(appContext, channelNotification.getChannelId(), container);

                        final NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, channelNotification.getChannelId());
                        builder.setSmallIcon(R.drawable.ic_notification);
                        builder.setContentIntent(broadcastIntent);
                        builder.setStyle(new NotificationCompat.BigTextStyle());
                        builder.setAutoCancel(true);

                        String systemTitle;
                        String systemContent;

                        final SystemTextProvider systemTextProvider = (SystemTextProvider) notification;

                        // A failing title or content provider is logged with the notification type
                        // and null is used, so the notification is still posted.
                        try {
                            systemTitle = systemTextProvider.getSystemTitle(appContext, container).blockingGet();
                        } catch (Exception e) {
                            Logger2.logError(new Exception("getSystemTitle on " + notification.getType(), e));
                            // fallback
                            systemTitle = null;
                        }

                        try {
                            systemContent = systemTextProvider.getSystemContent(
                                    notificationIntentFactory.context, notificationIntentFactory.settings).blockingGet();
                        } catch (Exception e) {
                            Logger2.logError(new Exception("getSystemContent on " + notification.getType(), e));
                            // fallback
                            systemContent = null;
                        }

                        // Only these types get buttons; both are read as OlympiadNotification for
                        // the olympiad id. Other ChannelInfo types show title and text alone.
                        if (notification instanceof OlympiadStartNotification || notification instanceof OlympiadReminderNotification) {
                            final OlympiadNotification olympiadNotification = (OlympiadNotification) notification;
                            final long olympiadId = olympiadNotification.getOlympiadId();
                            // setupowanie przycisków
                            final PendingIntent takePartIntent = notificationIntentFactory.createPendingIntent(
                                    olympiadNotification.getRequestCode(), new OlympiadStartNotificationAction(olympiadId));
                            builder.addAction(0, notificationIntentFactory.context.getString(R.string.notification_system_olympiad_start_action_take_part), takePartIntent);
                        } else if (notification instanceof FriendInvitationNotification) {
                            final FriendInvitationNotification friendInvitationNotification = (FriendInvitationNotification) notification;
                            final Invitation invitation = friendInvitationNotification.buildInvitation();
                            // Accept and reject share the notification's request code and differ
                            // only in the action object they carry.
                            final PendingIntent acceptIntent = notificationIntentFactory.createPendingIntent(friendInvitationNotification.getRequestCode(), new AcceptFriendInvitationNotificationAction(invitation));
                            final PendingIntent rejectIntent = notificationIntentFactory.createPendingIntent(friendInvitationNotification.getRequestCode(), new RejectFriendInvitationNotificationAction(invitation));

                            final String acceptAction = notificationIntentFactory.context.getString(R.string.notification_system_invitation_action_accept);
                            final String rejectAction = notificationIntentFactory.context.getString(R.string.notification_system_invitation_action_reject);

                            builder.addAction(0, acceptAction, acceptIntent);
                            builder.addAction(0, rejectAction, rejectIntent);
                        } else if (notification instanceof LWSInvitationNotification) {
                            final LWSInvitationNotification lwsInvitationNotification = (LWSInvitationNotification) notification;
                            // LWS actions carry the whole notification rather than a built
                            // Invitation.
                            final PendingIntent acceptIntent = notificationIntentFactory.createPendingIntent(lwsInvitationNotification.getRequestCode(), new AcceptLWSInvitationNotificationAction(lwsInvitationNotification));
                            final PendingIntent rejectIntent = notificationIntentFactory.createPendingIntent(lwsInvitationNotification.getRequestCode(), new RejectLWSInvitationNotificationAction(lwsInvitationNotification));

                            final String acceptAction = notificationIntentFactory.context.getString(R.string.notification_system_invitation_action_accept);
                            final String rejectAction = notificationIntentFactory.context.getString(R.string.notification_system_invitation_action_reject);

                            builder.addAction(0, acceptAction, acceptIntent);
                            builder.addAction(0, rejectAction, rejectIntent);
                        }

                        // Set after the buttons; a null title or text leaves that field empty.
                        builder.setContentTitle(systemTitle);
                        builder.setContentText(systemContent);

                        final NotificationManagerCompat notificationManager =
                                NotificationManagerCompat.from(notificationIntentFactory.context);

                        final int notificationId = notification.getRequestCode();
                        final android.app.Notification systemNotification = builder.build();

                        // notify() queues notifications flagged for the support side channel itself.
                        notificationManager.notify(null, notificationId, systemNotification);

                    }
                }
            }
        }
    }

    /**
     * Subscribes to up to three topics, each with its own callbacks: everybody always, the user
     * topic when an encrypted name is stored, and the class topic when a class id is saved.
     * Results arrive only through those callbacks; nothing here waits.
     */
    @Override
    public final void checkToken(String token) {
        // zawsze sie subskrybuje do topicu everybody
        TopicSubscriptions.subscribe(NotificationService.appContext, "everybody",
            new NoOpAction(), new IgnoreErrorHandler()
        );

        final SessionManager session = SessionManager.instance;
        final OfflinePreferences offlinePrefs = session.offlinePrefs;
        final String fcmTopicEncrypted = offlinePrefs.preferences.prefs.getString("fcm_user_topic", null);
        if (!StringUtils.isNullOrEmpty(fcmTopicEncrypted)) {
            // The stored topic is encrypted and decrypted before use; a null or empty stored value
            // skips this subscription.
            final String fcmTopic = offlinePrefs.decryptValue(fcmTopicEncrypted);
            TopicSubscriptions.subscribe(offlinePrefs.context, fcmTopic,
                new OfflineDefaultAction(),
                new OfflineDefaultErrorHandler()
            );
        }

        final OnlinePreferences brataRen = session.brataRen;
        final long classId = brataRen.prefs.getLong("classId", 0L);

        // 0 is the stored default and means no class; classId 12 gives the topic grade_12.
        if (classId != 0L) {
            TopicSubscriptions.subscribe(brataRen.ctx, "grade_" + classId,
                new SilentAction(),
                new SilentErrorHandler()
            );
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
