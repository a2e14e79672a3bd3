/*
 * Kotlin one-argument callback that logs its argument, which must be an Exception, as a
 * subscribeToTopic error and returns Unit.
 */
package pl.obsalix.omnibus;

import android.util.Log;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SubscribeTopicErrorHandler implements Function1 {
    @Override
    public final Object invoke(Object o) {
        Exception e = (Exception)o;
        Log.e("CloudMessagingServices", "subscribeToTopic", e);
        return Unit.INSTANCE;
    }
}
