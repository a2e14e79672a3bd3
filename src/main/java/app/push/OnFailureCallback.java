package app.push;

import com.huawei.hmf.tasks.OnFailureListener;

/**
 * Failure adapter: the task's exception is passed unchanged to the stored callback.
 */
public final class OnFailureCallback implements OnFailureListener {
    public final cf.l_2 callback;

    public OnFailureCallback(cf.l_2 consumer) {
        this.callback = consumer;
    }

    @Override
    public final void onFailure(Exception e) {
        callback.invoke(e);
    }
}
