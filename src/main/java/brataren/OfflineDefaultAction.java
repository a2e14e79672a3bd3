/*
 * A no-argument Kotlin function that does nothing and returns Unit.
 */
package brataren;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OfflineDefaultAction implements Function0 {
    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
