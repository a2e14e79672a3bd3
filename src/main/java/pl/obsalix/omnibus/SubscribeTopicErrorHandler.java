package pl.obsalix.omnibus;

import android.util.Log;

import cf.l_2;
import re.g_2;

public final class SubscribeTopicErrorHandler implements l_2 {
    @Override
    public final Object invoke(Object o) {
        // The argument must be an Exception; anything else throws ClassCastException before
        // logging.
        Exception e = (Exception)o;
        Log.e("CloudMessagingServices", "subscribeToTopic", e);
        return g_2.a;
    }
}
