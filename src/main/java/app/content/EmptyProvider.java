/*
 * Does nothing when invoked and returns Kotlin's Unit singleton instance.
 */
package app.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyProvider implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
