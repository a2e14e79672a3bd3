package errors;

import timber.log.Timber;

/**
 * Reports the app's errors: each is written to the log.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        Timber.e(error);
    }
}
