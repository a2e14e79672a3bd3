/*
 * Decodes training.info into typed values for the info callback. The client's Gson reads the
 * progress and the user from the text of their JSON arguments, the role is matched by its
 * serialized name, and the flag goes through toBoolean.
 */
package socket.training;

import io.socket.emitter.Emitter;

import pl.obsalix.omnibus.model.socketio.learning.model.LWSProgress;
import pl.obsalix.omnibus.model.socketio.learning.model.LWSRole;
import pl.obsalix.omnibus.model.socketio.learning.model.LWSUser;

import socket.client.SocketClient;

/**
 * training.info arrives as (progress, user, role, showAnswerSideFirst): the two objects as JSON,
 * the role by its serialized name.
 */
public final class InfoEventListener implements Emitter.Listener {
    public final SocketClient client;
    public final TrainingClient.InfoCallback callback;

    public InfoEventListener(SocketClient client, TrainingClient.InfoCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void call(Object... args) {
        LWSProgress progress = client.serializer.fromJson(String.valueOf(args[0]), LWSProgress.class);
        LWSUser user = client.serializer.fromJson(String.valueOf(args[1]), LWSUser.class);
        // Stays null when no role's serialized name equals the third argument's text; the loop
        // does not stop at a match, so the last matching constant wins.
        LWSRole role = null;
        for (LWSRole candidate : LWSRole.values()) {
            if (candidate.getSerializedName().equals(String.valueOf(args[2]))) {
                role = candidate;
            }
        }
        callback.onInfo(progress, user, role, TrainingClient.toBoolean(args[3]));
    }
}
