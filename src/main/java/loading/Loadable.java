package loading;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import pl.obsalix.omnibus.model.api.ApiResponse;

/**
 * The outcome of one load: its value, or the error that stopped it. Wrapping a Single in it lets
 * several loads be zipped without one failure cancelling the others.
 */
public final class Loadable<T> {
    public final T value;
    public final Throwable error;

    public Loadable(T value, Throwable error) {
        this.value = value;
        this.error = error;
    }

    /**
     * A Single that always succeeds, with the value or the error of source. An API response
     * counts by its data: the loaded value is what the envelope carries.
     */
    @SuppressWarnings("unchecked")
    public static <T> Single<Loadable<T>> wrap(Single<?> source) {
        return source.map(value -> new Loadable<T>((T) (value instanceof ApiResponse ? ((ApiResponse<?>) value).getData() : value), null))
                .onErrorReturn(error -> new Loadable<T>(null, error));
    }

    /** Like wrap, keeping only what mapper makes of the value. */
    public static <T, R> Single<Loadable<R>> mapSingle(Single<T> source, Function<? super T, ? extends R> mapper) {
        return wrap(source.map(mapper));
    }

    /** The error of the first of these loads that failed, or null when all succeeded. */
    public static Throwable firstError(Loadable<?>... loads) {
        for (Loadable<?> load : loads) {
            if (load.error != null) {
                return load.error;
            }
        }
        return null;
    }
}
