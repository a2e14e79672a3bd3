/*
 * Tells the join-status listener that the partner declined whenever training.rejected arrives; the
 * event's arguments are ignored.
 */
package socket.training;

import io.socket.emitter.Emitter;

/**
 * training.rejected: the invited partner declined.
 */
public final class RejectedEventListener implements Emitter.Listener {
    public final TrainingClient.JoinStatusListener listener;

    public RejectedEventListener(TrainingClient.JoinStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public void call(Object... args) {
        listener.onPartnerRejected();
    }
}
