/*
 * A Mapper also declared as Valued; it adds no members of its own.
 */
package app.callbacks2;

public interface ValuePair<T, V> extends Mapper<T, V>, Valued<V>{}
