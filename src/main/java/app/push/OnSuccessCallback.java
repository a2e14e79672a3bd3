package app.push;

import com.huawei.hmf.tasks.OnSuccessListener;

/**
 * Success adapter: the task result is ignored and the stored callback is run.
 */
public final class OnSuccessCallback implements OnSuccessListener {
    public final cf.a_2 callback;

    public OnSuccessCallback(cf.a_2 action) {
        this.callback = action;
    }

    @Override
    public final void onSuccess(Object result) {
        callback.k();
    }
}
