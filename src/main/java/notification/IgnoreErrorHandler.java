package notification;

import callbacks.Consumer;

import result.Done;

/**
 * Error callback that discards the exception and reports completion.
 */
public final class IgnoreErrorHandler implements Consumer {
    @Override
    public final Object invoke(Object exception) {
        return Done.INSTANCE;
    }
}
