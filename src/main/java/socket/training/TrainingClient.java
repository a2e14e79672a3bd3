package socket.training;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;

import pl.obsalix.omnibus.model.socketio.learning.model.LWSProgress;
import pl.obsalix.omnibus.model.socketio.learning.model.LWSRole;
import pl.obsalix.omnibus.model.socketio.learning.model.LWSUser;

import socket.client.SocketClient;

/**
 * Connection to the live-learning (training) socket.io server. Its address comes from the system
 * property "omnibus.socket.url"; each client opens a connection of its own.
 */
public final class TrainingClient extends SocketClient {

    public TrainingClient() {
        super(createSocket());
    }

    /**
     * A true/false event argument, sent as a boolean or as its text.
     */
    public static boolean toBoolean(Object value) {
        return Boolean.parseBoolean(String.valueOf(value));
    }

    private static Socket createSocket() {
        IO.Options options = new IO.Options();
        options.forceNew = true;
        try {
            return IO.socket(System.getProperty("omnibus.socket.url", "http://localhost"), options);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Implemented by the connect handler of a training socket.
     */
    public interface ConnectListener {
        /**
         * training.room was acknowledged with the id of the new room.
         */
        void onRoomCreated(String roomId);
    }

    /**
     * Receives training.info: the progress, the sender, the role of its receiver and the side
     * shown first.
     */
    public interface InfoCallback {
        void onInfo(LWSProgress progress, LWSUser user, LWSRole partnerRole, boolean showAnswerSideFirst);
    }

    /**
     * Receives training.joined and training.rejected.
     */
    public interface JoinStatusListener {
        void onPartnerJoined();

        void onPartnerRejected();
    }

    /**
     * Implemented by the training.answer.request handler.
     */
    public interface AnswerRequestCallback {
        void onAnswerRequest(long flashcardId, boolean isLearned);
    }

    /**
     * Implemented by the training.answer.request handler.
     */
    public interface AnswerRequestListener {
        void onAnswerRequest(long flashcardId, boolean isLearned);
    }

    /**
     * Implemented by the training.restart handler.
     */
    public interface RestartCallback {
        void onRestart(LWSProgress progress);
    }

    /**
     * Implemented by the training.restart handler; it also takes the answer to training.join.
     */
    public interface RestartListener extends SocketClient.AckResultListener {
    }
}
