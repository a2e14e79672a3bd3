package errors;

import android.content.Context;

import app.ui.event.RequestBuilder;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.model.api.ApiException;

import timber.log.Timber;

/**
 * Reports the app's errors: each is written to the log, and the show forms also tell the user
 * (a toast message: the server's error code, no connection, or the error's own message).
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        Timber.e(error);
    }

    public static void show(Context context, Throwable error) {
        report(error);
        EventBus.getDefault().post(new RequestBuilder(messageFor(context, error)));
    }

    /**
     * The text the user sees for the error.
     */
    public static String messageFor(Context context, Throwable error) {
        int code = ApiException.getHttpCode(error);
        if (code > 0) {
            return context.getString(R.string.api_unknown_code, code);
        }
        for (Throwable cause = error; cause != null; cause = cause.getCause()) {
            if (cause instanceof IOException) {
                return context.getString(R.string.api_no_network_error);
            }
        }
        return context.getString(R.string.error_fragment_unknown_desc, error.getMessage());
    }

    /**
     * A chain of handlers by API error code for this error; errors without a handler are shown.
     */
    public static handlers.ErrorHandlerChain prepare(Context context, Throwable error) {
        return new handlers.ErrorHandlerChain(context, error);
    }

    /**
     * A dispatcher for this error: handlers added by code take the code; every other error is
     * shown like {@link #show}.
     */
    public static auth.ErrorDispatcher createDispatcher(Context context, Throwable error) {
        auth.ErrorDispatcher dispatcher = new auth.ErrorDispatcher();
        dispatcher.listener = error;
        io.reactivex.functions.Consumer<Throwable> shown = e -> show(context, e);
        dispatcher.owner = shown;
        dispatcher.throwableHandler = shown;
        dispatcher.defaultHandler = (io.reactivex.functions.Consumer<data.IndexedError<Throwable>>) e -> show(context, e.error);
        return dispatcher;
    }
}
