/*
 * Action whose run does nothing and returns Kotlin's Unit.
 */
package notification;

import callbacks.Action;

import kotlin.Unit;

public final class NoOpAction implements Action {
    @Override
    public final Object run() {
        return Unit.INSTANCE;
    }
}
