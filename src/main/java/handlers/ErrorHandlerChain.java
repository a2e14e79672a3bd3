package handlers;

import android.content.Context;
import android.util.SparseArray;

import errors.ErrorReporter;
import pl.obsalix.omnibus.model.api.ApiException;

/**
 * Handles one error by its API error code: a handler registered for the code runs; any other
 * error is shown the usual way ({@link ErrorReporter#show}).
 */
public class ErrorHandlerChain {
    public final Context context;
    public final Throwable error;
    public final SparseArray<Runnable> handlers = new SparseArray<>();

    public ErrorHandlerChain(Context context, Throwable error) {
        this.context = context;
        this.error = error;
    }

    public ErrorHandlerChain addHandler(int code, Runnable handler) {
        handlers.put(code, handler);
        return this;
    }

    public void show() {
        Runnable handler = handlers.get(ApiException.getHttpCode(error));
        if (handler != null) {
            handler.run();
        } else {
            ErrorReporter.show(context, error);
        }
    }
}
