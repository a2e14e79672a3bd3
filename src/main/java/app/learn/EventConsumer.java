/*
 * Handles error items for two callers by kind. Kind 0 reports the cause carried by an
 * ErrorQueueMessage, and any other kind logs a Throwable's message as a network error.
 */
package app.learn;

import errors.ErrorReporter;

import socket.queue.ErrorQueueMessage;

import io.reactivex.functions.Consumer;

import app.log.Logger2;

public final class EventConsumer implements Consumer {
    public final int kind;

    public EventConsumer(final int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(final Object o) {
        switch (kind) {

            default:
                Logger2.forest.logNetworkError(new Object[]{
                        ((Throwable) o).getMessage()
                });
                break;
            case 0:
                final ErrorQueueMessage cohort = (ErrorQueueMessage) o;
                ErrorReporter.report(cohort.cause);
                break;
        }
    }
}
