/*
 * Marks a named callback with result type R as a Kotlin Function too, and adds no members of its
 * own.
 */
package app.callbacks2;

import kotlin.Function;

public interface NamedCallbackAdapter<R> extends NamedCallback<R>, Function<R> {
}
