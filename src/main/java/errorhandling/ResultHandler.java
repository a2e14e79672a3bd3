package errorhandling;

import errors.ErrorReporter;

import io.reactivex.functions.Consumer;

/**
 * Stateless error consumers of the registration; the index picks one.
 * 1: setting up the new account failed: the error is reported.
 */
public final class ResultHandler implements Consumer<Throwable> {
    public final int index;

    public ResultHandler(int index) {
        this.index = index;
    }

    @Override
    public void accept(Throwable error) {
        ErrorReporter.report(error);
    }
}
