/*
 * Forwards the cause carried by each ErrorQueueMessage to ErrorReporter.report. Any other value
 * type makes the cast throw.
 */
package pl.obsalix.omnibus.container.flashcard;

import errors.ErrorReporter;
import socket.queue.ErrorQueueMessage;

public final class SessionRefreshConsumer implements java.util.function.Consumer {

    @Override
    public void accept(Object result) {
        ErrorReporter.report(((ErrorQueueMessage) result).cause);
    }

}
