/*
 * A one-argument Kotlin function that ignores its error and returns Unit.
 */
package brataren;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OfflineFallbackErrorHandler implements Function1 {
    @Override
    public Object invoke(Object error) {
        return Unit.INSTANCE;
    }
}
