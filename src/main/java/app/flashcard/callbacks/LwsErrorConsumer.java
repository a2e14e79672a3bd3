/*
 * Reports the cause carried by each incoming ErrorQueueMessage through ErrorReporter; values of
 * other types fail the cast.
 */
package app.flashcard.callbacks;

import errors.ErrorReporter;
import socket.queue.ErrorQueueMessage;
import io.reactivex.functions.Consumer;

public final class LwsErrorConsumer implements Consumer {

    @Override
    public final void accept(Object value) {
        ErrorReporter.report((((ErrorQueueMessage) value).cause));
    }
}
