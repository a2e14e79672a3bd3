/*
 * Carries a possibly null value through RxJava streams, which reject null items; EMPTY is one
 * shared instance with no value.
 */
package app.common;

import io.reactivex.functions.Consumer;
import io.reactivex.exceptions.Exceptions;

public final class Optional<T> {
    public static final Optional EMPTY = new Optional<>();
    public final T value;
    public Optional(T value) {
        this.value = value;
    }
    public Optional() {
        this.value = null;
    }
    public void ifPresent(Consumer<? super T> consumer) {
        if (value != null) {
            try {
                consumer.accept(value);
            } catch (Exception e) {
                // Rethrows unchecked exceptions as they are and wraps checked ones, since
                // Consumer.accept may throw any Exception.
                throw Exceptions.propagate(e);
            }
        }
    }

}
