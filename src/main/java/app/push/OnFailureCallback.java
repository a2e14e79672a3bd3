/*
 * Adapts a Kotlin Function1 to the HMS task OnFailureListener, passing the failure exception
 * straight to it.
 */
package app.push;

import com.huawei.hmf.tasks.OnFailureListener;
import kotlin.jvm.functions.Function1;

public final class OnFailureCallback implements OnFailureListener {
    public final Function1 callback;

    public OnFailureCallback(Function1 consumer) {
        this.callback = consumer;
    }

    @Override
    public final void onFailure(Exception e) {
        callback.invoke(e);
    }
}
