/*
 * Consumer that, for kind 0, calls record() on the FetchTracker given as owner each time a value
 * arrives. The value itself is ignored, and any other kind throws IllegalStateException.
 */
package app.callbacks;

import io.reactivex.functions.Consumer;

/** Consumer group; kind 0 counts a finished campaign fetch. */
public final class FetchRecorder implements Consumer {
    public final Object owner;
    public final int kind;

    public FetchRecorder(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                ((FetchTracker) owner).record();
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
