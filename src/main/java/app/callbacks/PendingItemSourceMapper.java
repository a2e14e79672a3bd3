/*
 * An RxJava function that maps a SyncSource to whatever its getSource returns; only kind 11 is
 * handled, and any other kind throws on the first apply, not when built.
 */
package app.callbacks;

import app.content.SyncSource;

import io.reactivex.functions.Function;

/**
 * Shrinker-made lambda group; kind 11: the work of a pending item (SyncSource.getSource).
 */
public final class PendingItemSourceMapper implements Function {
    public final int kind;

    public PendingItemSourceMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 11:
                return ((SyncSource) value).getSource();
            default:
                throw new IllegalStateException("Unknown case " + kind);
        }
    }
}
