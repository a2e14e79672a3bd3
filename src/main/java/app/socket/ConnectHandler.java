/*
 * Turns the socket's connect event into a ConnectedQueueMessage and a created room id into a
 * RoomCreatedQueueMessage on TrainingSocket's queue. Both then reach listeners through the same
 * queue as other socket events.
 */
package app.socket;

import socket.queue.ConnectedQueueMessage;
import socket.queue.RoomCreatedQueueMessage;

import socket.client.SocketClient;
import socket.training.TrainingClient;

public final class ConnectHandler implements SocketClient.ConnectCallback, TrainingClient.ConnectListener {
    public final TrainingSocket socket;

    public ConnectHandler(TrainingSocket socket) {
        this.socket = socket;
    }

    @Override
    public void onConnect() {
        socket.queue.add(new ConnectedQueueMessage());
    }

    @Override
    public void onRoomCreated(String roomId) {
        socket.queue.add(new RoomCreatedQueueMessage(roomId));
    }
}
