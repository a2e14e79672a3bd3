/*
 * Adapts a Kotlin Function0 to the HMS task OnSuccessListener; the task's result object is
 * discarded.
 */
package app.push;

import com.huawei.hmf.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function0;

public final class OnSuccessCallback implements OnSuccessListener {
    public final Function0 callback;

    public OnSuccessCallback(Function0 action) {
        this.callback = action;
    }

    @Override
    public final void onSuccess(Object result) {
        callback.invoke();
    }
}
