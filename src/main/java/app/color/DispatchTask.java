/*
 * Runs one task chosen by kind on whatever thread executes it; kind 3 hands the in-app message
 * held in second to the listener of the impression entry held in first.
 */
package app.color;

import app.callbacks.ListenerRegistry;
import com.google.firebase.inappmessaging.model.InAppMessage;

/** Runnable group; kind 3 tells one impression listener that an in-app message was shown. */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((ListenerRegistry.ImpressionListenerEntry) first).listener.impressionDetected((InAppMessage) second);
                return;
            default:
                // Any other kind fails fast, so each new kind needs its own case here.
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
