package callbacks;

import app.callbacks.DispatchCallback;

import io.reactivex.functions.Consumer;

/**
 * Error consumer of the friends screen (kind 9): the work is DispatchCallback's case of the same
 * kind.
 */
public final class ErrorCallback implements Consumer {
    public final DispatchCallback delegate;

    public ErrorCallback(Object target, int kind) {
        this.delegate = new DispatchCallback(target, kind);
    }

    @Override
    public final void accept(Object error) throws Exception {
        delegate.accept(error);
    }
}
