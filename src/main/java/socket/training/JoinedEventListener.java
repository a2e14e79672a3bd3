/*
 * Tells the join-status listener that the partner joined whenever training.joined arrives; the
 * event's arguments are ignored.
 */
package socket.training;

import io.socket.emitter.Emitter;

/**
 * training.joined: the invited partner joined the room.
 */
public final class JoinedEventListener implements Emitter.Listener {
    public final TrainingClient.JoinStatusListener listener;

    public JoinedEventListener(TrainingClient.JoinStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public void call(Object... args) {
        listener.onPartnerJoined();
    }
}
