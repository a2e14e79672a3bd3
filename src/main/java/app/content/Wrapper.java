package app.content;

/**
 * Something that carries one value, handed on by the mappers that unwrap it.
 */
public interface Wrapper<T> {
    T getValue();
}
