package fcm;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import messaging.Messaging;

/**
 * Joins and leaves push topics on the push service the app runs with: HMS when it was selected
 * at start (implementation 1), else Firebase Cloud Messaging.
 */
public final class FcmTopics {
    public static final FcmTopics instance = new FcmTopics();

    public static void subscribe(Context context, String topic, Function0 onSuccess, Function1 onError) {
        Messaging.register(context, topic, onSuccess, onError);
    }

    @SuppressWarnings("unchecked")
    public void unsubscribe(Context context, String topic, Function0 onSuccess, Function1 onError) {
        Messaging.topicSubscriber().unsubscribeTopic(context, topic, (Function0<Unit>) onSuccess,
                (Function1<? super Exception, Unit>) onError);
    }
}
