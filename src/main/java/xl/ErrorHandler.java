package xl;

import android.content.Context;

import errors.ErrorReporter;

/**
 * Error handling of the invitation flows: shows an error to the user or only logs it, as
 * ErrorReporter does.
 */
public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static void showError(Context context, Throwable error) {
        ErrorReporter.show(context, error);
    }

    public static void log(Throwable error) {
        ErrorReporter.report(error);
    }
}
