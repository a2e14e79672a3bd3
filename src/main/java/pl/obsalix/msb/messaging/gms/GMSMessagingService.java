/*
 * Receives Firebase Cloud Messaging callbacks and hands received messages and refreshed tokens to
 * the listener stored in MessagingRegistry.listener. onMessageReceived converts a RemoteMessage
 * into MessageData, attaching NotificationData only when the message has a notification part. The
 * listener is read again at every callback, so it can be set or cleared at any time, and while it
 * is null incoming messages and tokens are dropped.
 */
package pl.obsalix.msb.messaging.gms;

import android.net.Uri;

import java.util.Map;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import kotlin.jvm.internal.Intrinsics;

import listeners.MessagingListener;

import messaging.MessageData;
import messaging.MessagingRegistry;
import messaging.NotificationData;
import androidx.collection.ArrayMap;

public final class GMSMessagingService extends FirebaseMessagingService {

    @Override
    public final void onDeletedMessages() {
        MessagingListener listener = MessagingRegistry.listener;
        MessagingListener currentListener = MessagingRegistry.listener;
    }

    @Override
    public final void onMessageReceived(RemoteMessage rm) {
        MessagingListener listener = MessagingRegistry.listener;
        // With no registered listener the message is neither stored nor retried.
        if (listener != null) {
            String from = rm.getFrom();
            // The data payload is the key-value map sent with the message; the check throws if
            // Firebase returns null for it.
            Map<String, String> messageData = rm.getData();
            Intrinsics.checkNotNullExpressionValue(messageData, "rm.data");
            RemoteMessage.Notification notification = rm.getNotification();
            Uri uri = null;
            NotificationData notificationData = null;
            // A data-only message reaches the listener with null notification data.
            if (notification != null) {
                RemoteMessage.Notification currentNotification = rm.getNotification();
                Intrinsics.checkNotNull(currentNotification);
                Uri imageUrl = currentNotification.getImageUrl();
                // imageUri stays null when the notification carries no image.
                Uri imageUri = imageUrl != null ? imageUrl : uri;
                String body = currentNotification.getBody();
                String title = currentNotification.getTitle();
                // Body and title may each be null and are passed on unchanged.
                notificationData = new NotificationData(imageUri, body, title);
            }
            listener.onMessageReceived(new MessageData(from, messageData, notificationData));
        }
    }

    @Override
    public final void onMessageSent(String newTokenStr) {
        Intrinsics.checkNotNullParameter(newTokenStr, "p0");
        MessagingListener listener = MessagingRegistry.listener;
        MessagingListener currentListener = MessagingRegistry.listener;
    }

    @Override
    public final void onNewToken(String newTokenStr) {
        Intrinsics.checkNotNullParameter(newTokenStr, "p0");
        MessagingListener listener = MessagingRegistry.listener;
        MessagingListener currentListener = MessagingRegistry.listener;
        // The token is delivered only if a listener is registered at that moment; it is not kept
        // for a listener registered later.
        if (currentListener != null) {
            currentListener.onNewToken(newTokenStr);
        }
    }

    @Override
    public final void onSendError(String msgId, Exception exception) {
        Intrinsics.checkNotNullParameter(msgId, "p0");
        MessagingListener listener = MessagingRegistry.listener;
    }
}
