/*
 * Runs one of two Rx callbacks chosen by kind; the second constructor argument is a
 * CompositeDisposable for kind 0 and a TrainingSocket for any other kind. Kind 0 applies received
 * progress and starts learning; other kinds join the training room through the accept-invitation
 * action once connected.
 */
package app.flashcard.callbacks;

import pl.obsalix.omnibus.container.flashcard.partner.LWSPreGameWaitFragment;
import pl.obsalix.omnibus.fcm.lws.AcceptLWSInvitationNotificationAction;
import app.socket.TrainingSocket;
import socket.queue.ConnectedQueueMessage;
import socket.queue.LWSProgressQueueMessage;
import io.reactivex.functions.Consumer;

public final class LwsPreGameConsumer implements Consumer {

    // Selects which of the bundled callbacks this instance runs
    public final int kind;
    public final Object target;
    public final io.reactivex.disposables.Disposable subscription;

    public LwsPreGameConsumer(Object target, io.reactivex.disposables.Disposable subscription, int kind) {
        this.kind = kind;
        this.target = target;
        this.subscription = subscription;
    }

    @Override
    public final void accept(Object param) {

        switch (this.kind) {

            case 0: {

                LWSPreGameWaitFragment that = (LWSPreGameWaitFragment) this.target;
                io.reactivex.disposables.CompositeDisposable compositeDisposable = (io.reactivex.disposables.CompositeDisposable) this.subscription;
                LWSProgressQueueMessage msg = (LWSProgressQueueMessage) param;

                // Progress is stored before the subscriptions are disposed and learning starts, so
                // startFlashcardLearning sees the received progress.
                that.fragmentData.settings.setProgress(msg.progress);
                compositeDisposable.dispose();
                that.startFlashcardLearning();

                break;
            }
            default: {

                // The captured socket, not one from the message, is the one used to join the room.
                AcceptLWSInvitationNotificationAction.joinTrainingRoom(
                        (AcceptLWSInvitationNotificationAction) this.target,
                        (TrainingSocket) this.subscription,
                        (ConnectedQueueMessage) param
                );

                break;
            }
        }
    }
}
