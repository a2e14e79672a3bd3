package callbacks;

import errors.ErrorReporter;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import pl.obsalix.omnibus.model.dao.image.ImageLocation;

/**
 * Callbacks of the image location store, chosen by kind: 6 keeps the expired locations (test), 4
 * reports an error (accept).
 */
public final class StatelessCallback implements Predicate<Object>, Consumer<Object> {
    public final int kind;

    public StatelessCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        return ((ImageLocation) value).isExpired();
    }

    @Override
    public final void accept(Object value) {
        ErrorReporter.report((Throwable) value);
    }
}
