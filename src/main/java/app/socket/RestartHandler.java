/*
 * Queues training.restart progress as an LWSRestartQueueMessage and the training.join
 * acknowledgement as a RoomJoiningResultQueueMessage on TrainingSocket's queue. TrainingSocket
 * registers it for training.restart through RestartEventListener.
 */
package app.socket;

import pl.obsalix.omnibus.model.socketio.learning.model.LWSProgress;

import socket.queue.LWSRestartQueueMessage;
import socket.queue.RoomJoiningResultQueueMessage;

import socket.training.TrainingClient;

public final class RestartHandler implements TrainingClient.RestartCallback, TrainingClient.RestartListener {
    public final TrainingSocket socket;

    public RestartHandler(TrainingSocket socket) {
        this.socket = socket;
    }

    @Override
    public void onRestart(LWSProgress progress) {
        socket.queue.add(new LWSRestartQueueMessage(progress));
    }

    /**
     * The answer to training.join.
     */
    @Override
    public void onAckResult(boolean joined) {
        // A false result still produces a message, so a refused join reaches listeners too.
        socket.queue.add(new RoomJoiningResultQueueMessage(joined));
    }
}
