/*
 * Logs the error held by an IndexedError; that field must hold a Throwable or the cast fails.
 */
package app.learn;

import app.log.Logger2;

import data.IndexedError;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
    @Override
    public void accept(final Object o) {
        Logger2.logError((Throwable) ((IndexedError) o).error);
    }
}
