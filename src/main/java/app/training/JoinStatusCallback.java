package app.training;

import app.socket.TrainingSocket;

import socket.queue.PartnerJoinResultQueueMessage;
import socket.training.TrainingClient;

/**
 * Puts the invited partner's answer (joined or rejected) into the host's training socket queue.
 */
public final class JoinStatusCallback implements TrainingClient.JoinStatusListener {
    public final TrainingSocket socket;

    public JoinStatusCallback(TrainingSocket socket) {
        this.socket = socket;
    }

    @Override
    public void onPartnerJoined() {
        socket.queue.add(new PartnerJoinResultQueueMessage(true));
    }

    @Override
    public void onPartnerRejected() {
        socket.queue.add(new PartnerJoinResultQueueMessage(false));
    }
}
