package yl;

/**
 * A callback that takes one value and throws no checked exception; usable wherever an RxJava
 * Consumer is expected.
 */
public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
    @Override
    void accept(T value);
}
