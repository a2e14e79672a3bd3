/*
 * Kotlin error callback that ignores its argument and returns Unit.
 */
package notification;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class IgnoreErrorHandler implements Function1 {
    @Override
    public final Object invoke(Object exception) {
        return Unit.INSTANCE;
    }
}
