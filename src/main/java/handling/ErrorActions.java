package handling;

import android.content.Context;

import handlers.ErrorHandlerChain;

/** An {@link ErrorHandlerChain} with actions registered by error code through on() and run(). */
public final class ErrorActions extends ErrorHandlerChain {
    public ErrorActions(Context context, Throwable error) {
        super(context, error);
    }

    public ErrorActions on(int code, Runnable action) {
        addHandler(code, action);
        return this;
    }

    public void run() {
        show();
    }
}
