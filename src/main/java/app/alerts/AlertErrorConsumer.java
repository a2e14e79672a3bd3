package app.alerts;

import android.content.Context;

import errors.ErrorReporter;

/**
 * Shows an error to the user. Kind 2: a live-learning error, shown as an alert with its message.
 */
public final class AlertErrorConsumer {
    public final Context context;
    public final int kind;

    public AlertErrorConsumer(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public void accept(Throwable error) {
        switch (kind) {
            case 2:
                ErrorReporter.show(context, error);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
