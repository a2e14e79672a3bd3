package app.callbacks;

import io.reactivex.functions.Consumer;

/**
 * Error consumer group of the campaign stream. Kind 0: the cache could not be read, so the
 * response cache forgets what it keeps in memory.
 */
public final class StreamErrorConsumers implements Consumer {
    public final Object owner;
    public final int kind;

    public StreamErrorConsumers(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        switch (kind) {
            case 0:
                ((ResponseCache) owner).cachedResponse = null;
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
