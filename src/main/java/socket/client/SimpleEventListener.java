package socket.client;

import io.socket.emitter.Emitter;

import timber.log.Timber;

/**
 * Runs a callback for an event whose arguments are not needed. Mode 0 is "disconnect", mode 1
 * "training.abort"; the mode only names the event in the log.
 */
public final class SimpleEventListener implements Emitter.Listener {
    public final Runnable callback;
    public final int mode;

    public SimpleEventListener(Runnable callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public void call(Object... args) {
        Timber.d("socket event %s", mode == 0 ? "disconnect" : "training.abort");
        callback.run();
    }
}
