package app.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreErrorHandler implements Function1 {
    /**
     * The exception is ignored, and the constant re.g_2.a is returned.
     */
    @Override
    public final Object invoke(Object exc) {
        return Unit.INSTANCE;
    }
}
