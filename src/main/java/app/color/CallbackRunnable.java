package app.color;

import app.paging.LoadCallback;

/**
 * Runs a callback with a value on the thread it is scheduled on. Kind 5: a paging load failed,
 * the error goes to the load callback.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public CallbackRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                ((LoadCallback) target).onError((Exception) value);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
