package socket;

import io.reactivex.disposables.Disposable;

import pl.obsalix.omnibus.model.socketio.learning.model.LWSProgress;

/**
 * The learning-together (training) connection as the flashcard summary keeps it. Disposing it
 * ends the socket session.
 */
public interface LearningClient extends Disposable {

    /**
     * Emits training.progress for the room.
     */
    void sendProgress(String roomId, LWSProgress progress);

    /**
     * Emits training.restart for the room.
     */
    void sendRestart(String roomId, LWSProgress progress);
}
