/*
 * Handles the server's answer to a learning-room invitation on the host side. It stops the
 * creating fragment's subscriptions except the socket client, gathers the session settings from
 * the fragment and the response, and opens the host wait screen with them. The constructor
 * captures the fragment, client, room-created message and start time, which the answer alone does
 * not carry.
 */
package app.flashcard.callbacks;

import java.util.List;

import app.common.CoreUtils;
import app.model.response.LWSInvitationResponse;
import app.network.DataObject;
import app.socket.TrainingSocket;
import pl.obsalix.omnibus.container.common.ClassContext;
import pl.obsalix.omnibus.container.flashcard.partner.LWSHostWaitFragment;
import pl.obsalix.omnibus.container.flashcard.partner.LWSNewRoomCreateFragment;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.flashcardsset.Flashcard;
import pl.obsalix.omnibus.model.socketio.learning.model.LWSUser;
import socket.queue.RoomCreatedQueueMessage;

public final class LwsHostWaitConsumer implements io.reactivex.functions.Consumer {

    public final LWSNewRoomCreateFragment fragment;
    public final TrainingSocket client;
    public final RoomCreatedQueueMessage roomInfo;
    /**
     * Passed through unchanged to the wait screen.
     */
    public final long startTimeMs;

    public LwsHostWaitConsumer(LWSNewRoomCreateFragment fragment, TrainingSocket client, RoomCreatedQueueMessage msg, long startTimeMs) {
        this.fragment = fragment;
        this.client = client;
        this.roomInfo = msg;
        this.startTimeMs = startTimeMs;
    }

    @Override
    public final void accept(Object value) {

        // The value must be an ApiResponse whose data is an LWSInvitationResponse; the room id
        // comes from the earlier room-created message, not from this response.
        final DataObject response = (ApiResponse) value;
        final String roomId = this.roomInfo.roomId;
        final LWSInvitationResponse data = (LWSInvitationResponse) response.getData();

        // The client is taken out of the subscription before it is disposed, since the same client
        // goes on to the wait fragment.
        this.fragment.subscription.delete(this.client);
        CoreUtils.disposeQuietly(this.fragment.subscription);

        final boolean repeatOnlyUnlearned = this.fragment.fragmentData.repeatOnlyUnlearned;
        final boolean showAnswerSideFirst = this.fragment.fragmentData.showAnswerSideFirst;
        final List<Flashcard> flashcards = this.fragment.fragmentData.flashcards;
        final long flashcardSetId = this.fragment.fragmentData.flashcardSetId;
        // Speaker mode is read from the toggle when the response arrives, not when the room was
        // requested.
        final boolean speakerMode = this.fragment.binding.toggle.isChecked();
        final ClassContext classContext = this.fragment.fragmentData.getClassContext();
        // The invited user becomes the partner and the room owner is stored as my.
        final LWSUser partner = data.getInvited();
        final LWSUser my = data.getOwner();

        LWSHostWaitFragment hostWaitFragment = new LWSHostWaitFragment();
        LWSHostWaitFragment.LWSHostWaitFragmentData hostWaitData = new LWSHostWaitFragment.LWSHostWaitFragmentData();
        hostWaitData.setRoomId(roomId);
        hostWaitData.setClient(this.client);
        hostWaitData.setRepeatOnlyUnlearned(repeatOnlyUnlearned);
        hostWaitData.setShowAnswerSideFirst(showAnswerSideFirst);
        hostWaitData.setFlashcards(flashcards);
        hostWaitData.setFlashcardSetId(flashcardSetId);
        hostWaitData.setSpeakerMode(speakerMode);
        hostWaitData.setClassContext(classContext);
        hostWaitData.setPartner(partner);
        hostWaitData.setMy(my);
        hostWaitData.setStartTimeMs(this.startTimeMs);
        hostWaitFragment.setFragmentData(hostWaitData);

        this.fragment.showNextFragment(hostWaitFragment);
    }
}
