/*
 * Consumer with no target: kind 0 takes an ErrorQueueMessage and passes its cause to
 * ErrorReporter, and any other kind treats the argument as a Throwable and only logs it.
 */
package app.flashcard.callbacks;

import errors.ErrorReporter;

import socket.queue.ErrorQueueMessage;
import timber.log.Timber;

public final class StatusConsumer implements java.util.function.Consumer {
    public final int kind;

    public StatusConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0: {
                ErrorQueueMessage message = (ErrorQueueMessage) o;
                ErrorReporter.report(message.cause);
                return;
            }
            default: {
                Timber.e((Throwable) o);
                return;
            }
        }
    }
}
