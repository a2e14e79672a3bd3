package app.functions;

import errors.ErrorReporter;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Stateless callbacks of the profile screens chosen by kind: 5 tells whether a loaded list has any
 * item; as an error consumer (3) the error is reported.
 */
public final class ResultCallbacks implements Function, Consumer {
    public final int kind;

    public ResultCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object list) {
        return !((List) list).isEmpty();
    }

    @Override
    public final void accept(Object error) {
        ErrorReporter.report((Throwable) error);
    }
}
