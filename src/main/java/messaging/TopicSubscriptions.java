package messaging;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Subscribes the device to push topics through the implementation picked at start (GMS or HMS).
 */
public final class TopicSubscriptions {
    private TopicSubscriptions() {
    }

    public static void subscribe(Context context, String topic, Function0 onSuccess, Function1 onError) {
        Messaging.register(context, topic, onSuccess, onError);
    }
}
