package callbacks;

import app.callbacks.TaskCallbackRouter;

import io.reactivex.functions.Consumer;

/**
 * Friend removals done (kind 8): the adapter forgets them; the work is TaskCallbackRouter's case of
 * the same kind.
 */
public final class CompletionCallback implements Consumer {
    public final TaskCallbackRouter delegate;

    public CompletionCallback(Object target, int kind) {
        this.delegate = new TaskCallbackRouter(target, kind);
    }

    @Override
    public final void accept(Object response) throws Exception {
        delegate.accept(response);
    }
}
