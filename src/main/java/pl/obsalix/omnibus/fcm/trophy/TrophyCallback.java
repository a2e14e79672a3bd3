package pl.obsalix.omnibus.fcm.trophy;

import io.reactivex.functions.Consumer;

/**
 * Error consumer of the user search (kind 6): the work is DispatchingCallback's case of the same
 * kind.
 */
public final class TrophyCallback implements Consumer {
    public final DispatchingCallback delegate;

    public TrophyCallback(Object target, int kind) {
        this.delegate = new DispatchingCallback(target, kind);
    }

    @Override
    public final void accept(Object error) {
        delegate.accept(error);
    }
}
