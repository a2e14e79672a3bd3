package handlers;

import app.avatar.UiActionRunnable;

import io.reactivex.functions.Action;

/**
 * Ends the loading state of the friends screen (kind 1); the work is UiActionRunnable's case of the
 * same kind.
 */
public final class FragmentCallback implements Action {
    public final UiActionRunnable delegate;

    public FragmentCallback(Object target, int kind) {
        this.delegate = new UiActionRunnable(target, kind);
    }

    @Override
    public final void run() throws Exception {
        delegate.run();
    }
}
