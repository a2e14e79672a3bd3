package result;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import results.Result;

/**
 * A value or the error met while loading it, so that two loads can be shown together even when
 * one of them fails.
 */
public class Outcome<T> extends Result<T> {
    public final T value;

    public Outcome(T value, Throwable error) {
        super(value, error);
        this.value = value;
    }

    public final boolean isError() {
        return error != null;
    }

    /**
     * Maps the loaded value and wraps it; an error becomes an Outcome holding it instead of failing.
     */
    public static Single wrap(Single source, Function mapper) {
        return source.map(mapper).map(value -> new Outcome<>(value, null))
                .onErrorReturn(error -> new Outcome<>(null, (Throwable) error));
    }
}
