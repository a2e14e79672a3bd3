/*
 * Adapts an ExceptionHandler to the HMS task failure listener, forwarding each failure exception
 * to it.
 */
package app.location2;

import app.tracking.ExceptionHandler;

import kotlin.jvm.functions.Function1;

import com.huawei.hmf.tasks.OnFailureListener;

public final class LocationFailureListener implements OnFailureListener {
    public final Function1 callback;

    public LocationFailureListener(final ExceptionHandler cb) {
        callback = cb;
    }

    @Override
    public void onFailure(final Exception e) {
        // The value returned by invoke is ignored.
        callback.invoke(e);
    }
}
