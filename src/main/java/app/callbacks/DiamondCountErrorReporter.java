package app.callbacks;

import errors.ErrorReporter;

/**
 * Kind 2: reports an error of a learn list row's diamond count stream.
 */
public final class DiamondCountErrorReporter implements io.reactivex.functions.Consumer<Throwable> {
    public final int kind;

    public DiamondCountErrorReporter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable error) {
        ErrorReporter.report(error);
    }
}
