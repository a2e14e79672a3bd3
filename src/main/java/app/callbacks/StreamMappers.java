package app.callbacks;

import io.reactivex.functions.Function;

/**
 * Mapper group of the campaign stream. Kind 1: the fetch answer goes on as it is.
 */
public final class StreamMappers implements Function {
    public final int kind;

    public StreamMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 1:
                return value;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
