package callbacks;

import kotlin.jvm.functions.Function0;

/**
 * A completion callback (e.g. of a topic subscription); it runs as a Function0.
 */
public interface Action extends Function0<Object> {
    Object run();

    @Override
    default Object invoke() {
        return run();
    }
}
