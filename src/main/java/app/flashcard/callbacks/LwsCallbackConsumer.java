/*
 * Consumer for the partner-training flow whose kind picks the action and the target's type. Kind 0
 * handles the partner's answer, kind 1 passes an error to the pre-game wait screen and kind 2
 * leaves the summary after a disconnect. Any other kind logs an error and shows it as an alert on
 * a Context. For kind 0, a join sends training.info over the room socket and moves to the pre-game
 * wait screen, while a refusal moves to the rejection screen.
 */
package app.flashcard.callbacks;

import android.content.Context;

import app.alerts.AlertErrorConsumer;
import app.socket.TrainingSocket;
import socket.training.TrainingClient;
import app.ui.event.RequestBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import socket.queue.PartnerJoinResultQueueMessage;
import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.flashcard.partner.LWSHostWaitFragment;
import pl.obsalix.omnibus.container.flashcard.partner.LWSPartnerRejectedFragment;
import pl.obsalix.omnibus.container.flashcard.partner.LWSPreGameWaitFragment;
import pl.obsalix.omnibus.container.flashcard.settings.LearnFlashcardSettings;
import pl.obsalix.omnibus.container.flashcard.summary.LearnFlashcardSummaryFragment;
import pl.obsalix.omnibus.model.socketio.learning.model.LWSProgress;
import pl.obsalix.omnibus.model.socketio.learning.model.LWSRole;
import pl.obsalix.omnibus.model.socketio.learning.model.LWSUser;
import org.greenrobot.eventbus.EventBus;
import timber.log.Timber;

public final class LwsCallbackConsumer implements java.util.function.Consumer {
    public final int kind;
    public final Object target;

    public LwsCallbackConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0: {
                LWSHostWaitFragment t = (LWSHostWaitFragment) target;
                PartnerJoinResultQueueMessage message = (PartnerJoinResultQueueMessage) o;
                if (message.isJoined) {
                    LWSHostWaitFragment.LWSHostWaitFragmentData data = t.fragmentData;
                    // The same progress object is sent on the socket and stored in the student
                    // settings built below, so both carry the same flashcards and repeat option.
                    LWSProgress progress = new LWSProgress(data.flashcards, data.repeatOnlyUnlearned);
                    TrainingSocket client = data.client;
                    String roomId = data.roomId;
                    boolean showAnswerSideFirst = data.showAnswerSideFirst;
                    LWSUser my = data.my;
                    TrainingClient connection = client.client;
                    try {
                        // Progress and user are serialized with the connection's own serializer
                        // and re-parsed into JSONObject, so the socket emits them as JSON objects
                        // rather than strings.
                        JSONObject progressJson = new JSONObject(connection.serializer.toJson(progress));
                        JSONObject userJson = new JSONObject(connection.serializer.toJson(my));
                        LWSRole role = LWSRole.STUDENT;
                        Object[] args = {progressJson, userJson, role.getSerializedName(), showAnswerSideFirst};
                        Timber.d("send training.info [%s][%s][%s][%s]", args);
                        // Arguments are, in order, room id, progress, this user, the STUDENT role
                        // name and the answer-side flag; the log line above prints all but the
                        // room id.
                        connection.socket.emit("training.info", roomId, progressJson, userJson, role.getSerializedName(),
                                showAnswerSideFirst);
                    } catch (JSONException e) {
                        // JSONException is checked; sneakyThrow lets it escape this accept, which
                        // declares none, without wrapping it.
                        throw sneakyThrow(e);
                    }
                    LearnFlashcardSettings settings = LearnFlashcardSettings.buildForStudent(data.flashcardSetId,
                            data.flashcards, data.showAnswerSideFirst, data.isSpeakerMode, data.partner,
                            data.classContext, progress);
                    // The client is handed to clientHolder before navigation, and the same client
                    // and room id go into the next screen's data.
                    t.clientHolder.hold(data.client);
                    LWSPreGameWaitFragment.LWSPreGameWaitFragmentData nextData = new LWSPreGameWaitFragment.LWSPreGameWaitFragmentData();
                    nextData.setSettings(settings);
                    nextData.setClient(data.client);
                    nextData.setRoomId(data.roomId);
                    t.navigateToNested(LWSPreGameWaitFragment.class, nextData);
                } else {
                    // On a refusal nothing is sent on the socket; only the partner's name and
                    // avatar id are carried to the rejection screen.
                    String name = t.fragmentData.partner.getName();
                    long avatarId = t.fragmentData.partner.getAvatarId();
                    LWSPartnerRejectedFragment.LWSPartnerRejectedFragmentData nextData = new LWSPartnerRejectedFragment.LWSPartnerRejectedFragmentData();
                    nextData.setFriendName(name);
                    nextData.setFriendAvatarId(avatarId);
                    t.navigateToNested(LWSPartnerRejectedFragment.class, nextData);
                }
                return;
            }
            case 1: {
                LWSPreGameWaitFragment t = (LWSPreGameWaitFragment) target;
                t.handleError((Throwable) o);
                return;
            }
            case 2: {
                LearnFlashcardSummaryFragment t = (LearnFlashcardSummaryFragment) target;
                EventBus.getDefault().post(new RequestBuilder(t.getString(R.string.lws_disconnect_error)));
                t.leave();
                return;
            }
            default: {
                Context t = (Context) target;
                Throwable error = (Throwable) o;
                Timber.e(error);
                // The error is logged first, then AlertErrorConsumer, built on the same Context
                // with its own kind 2, shows it.
                new AlertErrorConsumer(t, 2).accept(error);
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the checked exception passes through unchanged; the
        // declared RuntimeException return only lets callers write throw so the compiler sees the
        // branch end.
        throw (T) thrown;
    }
}
