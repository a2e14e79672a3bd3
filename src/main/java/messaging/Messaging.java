package messaging;

import android.content.Context;

import app.firebase.FirebaseTopicManager;
import app.hms.ServiceSelectorKt;
import app.push.HmsTopicManager;
import app.ui.event.CharArrayParcelConverter;

import listeners.MessagingListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import topics.TopicSubscriber;

/**
 * Push messaging facade of the Mobile Service Bridge: holds the app's messaging service and
 * subscribes topics through the implementation picked at start (HmsAvailability.implementation).
 */
public final class Messaging {
    /** Set once by the application. */
    public static CharArrayParcelConverter messagingService;

    private Messaging() {
    }

    /**
     * Subscribes the device to the topic: onSuccess runs when it is done, onError gets the failure.
     */
    @SuppressWarnings("unchecked")
    public static void register(Context context, String topic, Function0 onSuccess, Function1 onError) {
        topicSubscriber().subscribeTopic(context, topic, (Function0<Unit>) onSuccess,
                (Function1<? super Exception, Unit>) onError);
    }

    /** The topic side of the push service selected at start: HMS Push Kit or Firebase Cloud Messaging. */
    public static TopicSubscriber topicSubscriber() {
        return ServiceSelectorKt.selectByImplementation(() -> HmsTopicManager.INSTANCE,
                () -> FirebaseTopicManager.INSTANCE);
    }

    /**
     * Hands what the push service delivers to the app's messaging service: a message's data to
     * its message handler, a new token to its token check. Nothing happens while none is set.
     */
    public static final class ServiceListener implements MessagingListener {
        @Override
        public void onMessageReceived(MessageData message) {
            CharArrayParcelConverter service = messagingService;
            if (service != null) {
                service.unsupported(new PushMessage(message.data));
            }
        }

        @Override
        public void onNewToken(String token) {
            CharArrayParcelConverter service = messagingService;
            if (service != null) {
                service.checkToken(token);
            }
        }
    }
}
