/*
 * Adapts a LocationHandler to the HMS task success listener, passing the untyped task result
 * straight to it.
 */
package app.location2;

import app.tracking.LocationHandler;

import kotlin.jvm.functions.Function1;

import com.huawei.hmf.tasks.OnSuccessListener;

public final class LocationSuccessListener implements OnSuccessListener {
    public final Function1 callback;

    public LocationSuccessListener(final LocationHandler cb) {
        callback = cb;
    }

    @Override
    public void onSuccess(final Object result) {
        callback.invoke(result);
    }
}
