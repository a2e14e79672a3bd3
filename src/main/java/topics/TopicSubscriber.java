package topics;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Joins and leaves push topics of one push service; onSuccess runs on success, onError gets the failure.
 */
public interface TopicSubscriber {
    void subscribeTopic(Context ctx, String topic, Function0<Unit> onSuccess, Function1<? super Exception, Unit> onError);

    void unsubscribeTopic(Context ctx, String topic, Function0<Unit> onSuccess, Function1<? super Exception, Unit> onError);
}
