/*
 * Dispatches a listener callback on the kind fixed at construction. Owner and value are cast only
 * when a value arrives, so a wrong type shows up as a ClassCastException at delivery rather than
 * at construction.
 */
package app.tasks;

import app.socket.TrainingSocket;

import listener.ValueListener;

import pl.obsalix.omnibus.model.socketio.learning.model.LWSProgress;

import socket.queue.LWSProgressQueueMessage;

/**
 * Kind 8: the partner's training.progress goes into the training socket's queue.
 */
public final class ProgressCallback implements ValueListener {
    public final Object owner;
    public final int kind;

    public ProgressCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onValue(Object value) {
        switch (kind) {
            case 8:
                ((TrainingSocket) owner).queue.add(new LWSProgressQueueMessage((LWSProgress) value));
                return;
            default:
                // The constructor accepts any kind, so an unmatched kind fails only here, on the
                // first delivered value.
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
