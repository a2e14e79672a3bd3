/*
 * Combines a T-to-V function with a named callback and exposes an output adapter of the same
 * function shape.
 */
package app.callbacks2;

import kotlin.jvm.functions.Function1;

public interface Mapper<T, V> extends Valued<V>, Function1<T, V> {

    interface Output<T, V> extends NamedCallbackAdapter<V>, Function1<T, V>{}
    Output<T, V> getOutput();
}
