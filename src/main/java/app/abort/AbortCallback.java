/*
 * Runnable that, for kind 12, adds a new TrainingAbortQueueMessage to the queue field of the
 * TrainingSocket given as owner. Any other kind throws IllegalStateException.
 */
package app.abort;

import app.socket.TrainingSocket;

import socket.queue.TrainingAbortQueueMessage;

/**
 * Kind 12: training.abort (the partner left) goes into the training socket's queue.
 */
public final class AbortCallback implements Runnable {
    public final Object owner;
    public final int kind;

    public AbortCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            // Owner must be a TrainingSocket here, or the cast throws ClassCastException.
            case 12:
                ((TrainingSocket) owner).queue.add(new TrainingAbortQueueMessage());
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
