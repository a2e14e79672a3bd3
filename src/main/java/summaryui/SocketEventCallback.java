package summaryui;

import timber.log.Timber;

/**
 * Stateless callbacks of learning-together socket events; the kind picks one.
 * 0: a socket event that needs no reaction on the summary screen is only logged.
 */
public final class SocketEventCallback implements io.reactivex.functions.Consumer<Object> {
    public final int kind;

    public SocketEventCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object event) {
        switch (kind) {
            case 0:
                Timber.d("learning socket event %s", event);
                break;
            default:
                throw new IllegalStateException("Unknown case " + kind);
        }
    }
}
