package errors;

import android.content.Context;

/**
 * The error calls of {@link ErrorReporter} under the names some callers use.
 */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void show(Context context, Throwable error) {
        ErrorReporter.show(context, error);
    }

    public static auth.ErrorDispatcher dispatcherFor(Context context, Throwable error) {
        return ErrorReporter.dispatcherFor(context, error);
    }

    public static void report(Throwable error) {
        ErrorReporter.report(error);
    }
}
