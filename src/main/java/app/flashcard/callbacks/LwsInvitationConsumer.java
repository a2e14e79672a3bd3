/*
 * Runs one of two Rx callbacks chosen by kind, with a target and an extra argument captured at
 * construction. Kind 0 tells a pre-game wait fragment that the captured partner left when an abort
 * message arrives. Any other kind hands an invitation notification, its captured socket and the
 * connected message to requestRoomCheck.
 */
package app.flashcard.callbacks;

import pl.obsalix.omnibus.container.flashcard.partner.LWSPreGameWaitFragment;
import pl.obsalix.omnibus.fcm.lws.LWSInvitationNotification;
import pl.obsalix.omnibus.model.socketio.learning.model.LWSUser;
import app.socket.TrainingSocket;
import socket.queue.ConnectedQueueMessage;
import socket.queue.TrainingAbortQueueMessage;
import io.reactivex.functions.Consumer;

public final class LwsInvitationConsumer implements Consumer {

    // Selects which of the bundled callbacks this instance runs
    public final int kind;
    public final Object target;
    public final Object argument;

    public LwsInvitationConsumer(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(Object param) {

        switch (this.kind) {

            case 0: {

                LWSPreGameWaitFragment that = (LWSPreGameWaitFragment) this.target;
                LWSUser partner = (LWSUser) this.argument;
                TrainingAbortQueueMessage msg = (TrainingAbortQueueMessage) param;

                that.showPartnerLeft(partner);

                break;
            }
            default: {

                // The connected message is paired with the socket captured at construction, not
                // with one carried in the message.
                LWSInvitationNotification.requestRoomCheck(
                        (LWSInvitationNotification) this.target,
                        (TrainingSocket) this.argument,
                        (ConnectedQueueMessage) param
                );

                break;
            }
        }
    }
}
