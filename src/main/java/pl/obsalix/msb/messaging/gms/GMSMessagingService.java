package pl.obsalix.msb.messaging.gms;

import android.net.Uri;
import android.os.BaseBundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.messaging.SendException;

import df.k_2;

import listeners.MessagingListener;

import messaging.MessageData;
import messaging.MessagingRegistry;
import messaging.NotificationData;

public final class GMSMessagingService extends FirebaseMessagingService {

    @Override
    public final void d() {
        MessagingListener listener = MessagingRegistry.listener;
        MessagingListener currentListener = MessagingRegistry.listener;
    }

    @Override
    public final void e(RemoteMessage rm) {
        MessagingListener listener = MessagingRegistry.listener;
        // With no listener registered the message is dropped, and nothing is parsed.
        if (listener != null) {
            String from = rm.a.getString("from");
            // The data map is built once and stored back on the message, so later reads of rm.b
            // reuse it.
            if (rm.b == null) {
                BaseBundle bundle = rm.a;
                s.b_2 data = new s.b_2<>();
                // copy the string extras that are not reserved keys
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    // Values that are not strings are left out of the map.
                    if (value instanceof String) {
                        String stringValue = (String) value;
                        // Keys with the "google." or "gcm." prefixes and the from, message_type
                        // and collapse_key entries are excluded, so the map holds only the
                        // sender's own data.
                        if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                                && !key.equals("message_type") && !key.equals("collapse_key")) {
                            data.put(key, stringValue);
                        }
                    }
                }
                rm.b = data;
            }
            s.b_2 messageData = rm.b;
            k_2.e(messageData, "rm.data");
            RemoteMessage.a_2 notification = rm.l0();
            Uri uri = null;
            NotificationData notificationData = null;
            // A message without a notification part reaches the listener with null notification
            // data.
            if (notification != null) {
                RemoteMessage.a_2 currentNotification = rm.l0();
                k_2.c(currentNotification);
                String imageUrl = currentNotification.c;
                // The image URL is optional; when it is absent the image Uri stays null.
                Uri imageUri = imageUrl != null ? Uri.parse(imageUrl) : uri;
                String body = currentNotification.b;
                String title = currentNotification.a;
                notificationData = new NotificationData(imageUri, body, title);
            }
            listener.onMessageReceived(new MessageData(from, messageData, notificationData));
        }
    }

    @Override
    public final void f(String newTokenStr) {
        k_2.f(newTokenStr, "p0");
        MessagingListener listener = MessagingRegistry.listener;
        MessagingListener currentListener = MessagingRegistry.listener;
    }

    /**
     * This is the only token callback here that forwards the token to the listener.
     */
    @Override
    public final void g(String newTokenStr) {
        k_2.f(newTokenStr, "p0");
        MessagingListener listener = MessagingRegistry.listener;
        MessagingListener currentListener = MessagingRegistry.listener;
        // A token that arrives while no listener is registered is not stored anywhere.
        if (currentListener != null) {
            currentListener.onNewToken(newTokenStr);
        }
    }

    @Override
    public final void h(String msgId, SendException exception) {
        k_2.f(msgId, "p0");
        MessagingListener listener = MessagingRegistry.listener;
    }
}
