/*
 * Consumes a value from a reactive chain according to kind. Kind 0 builds a message from the error
 * text and passes it to v0_2.w. Kinds 1 and 2 hand the error to ErrorReporter.report. Every other
 * kind ignores its value, which lets it serve as a no-op success callback.
 */
package app.callbacks;

import io.reactivex.functions.Consumer;

import errors.ErrorReporter;

//------------------------------------------------------------------------------
// Result consumer: logs or reports errors, does nothing on success.
//------------------------------------------------------------------------------

public final class LoggingConsumer implements Consumer {
    public final int kind;

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0:
                Throwable throwable = (Throwable) object;
                // getMessage may be null, which gives the text "Service fetch error: null".
                com.google.android.play.core.assetpacks.v0_2.w("Service fetch error: " + throwable.getMessage());
                break;
            case 1:
                ErrorReporter.report((Throwable) object);
                break;
            case 2:
                ErrorReporter.report((Throwable) object);
                break;
            // Any kind other than 0 to 2 ignores its argument, so it accepts any value type.
            default:
                // a successful result needs no handling
                break;
        }
    }

    public LoggingConsumer(int kind) {
        this.kind = kind;
    }
}
