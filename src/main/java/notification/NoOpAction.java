package notification;

import callbacks.Action;

import result.Done;

/**
 * Completion callback that does nothing, for subscriptions that need an action.
 */
public final class NoOpAction implements Action {
    @Override
    public final Object run() {
        return Done.INSTANCE;
    }
}
