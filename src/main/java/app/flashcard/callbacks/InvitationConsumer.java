/*
 * For kind 0, reacts to a room-created message by sending the invitation for that room to the
 * chosen friend over the API. For any other kind, forwards an error to
 * LWSInvitationNotification.handleError. The three constructor objects are cast per kind: a
 * room-create fragment, a composite and a TrainingSocket for kind 0, and a notification, a
 * composite and a SingleEmitter otherwise.
 */
package app.flashcard.callbacks;

import app.callbacks.DispatchConsumer;
import app.content.AppRepository;
import app.model.response.LWSInvitation;
import app.network.DataObject;
import app.socket.TrainingSocket;

import socket.queue.RoomCreatedQueueMessage;
import pl.obsalix.omnibus.container.flashcard.partner.LWSNewRoomCreateFragment;
import pl.obsalix.omnibus.fcm.lws.LWSInvitationNotification;
import pl.obsalix.omnibus.model.api.ApiException;

public final class InvitationConsumer implements java.util.function.Consumer {
    public final int kind;
    public final Object target;
    public final io.reactivex.disposables.CompositeDisposable disposable;
    public final Object extra;

    public InvitationConsumer(Object target, io.reactivex.disposables.CompositeDisposable disposable, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.disposable = disposable;
        this.extra = extra;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0: {
                LWSNewRoomCreateFragment t = (LWSNewRoomCreateFragment) target;
                io.reactivex.disposables.CompositeDisposable d = disposable;
                TrainingSocket client = (TrainingSocket) extra;
                RoomCreatedQueueMessage message = (RoomCreatedQueueMessage) o;
                // Disposes the composite passed in before the invitation goes out, ending every
                // subscription it holds.
                d.dispose();
                // The time taken here, before the request is sent, is passed on to the success
                // handler.
                long currentTimeMillis = System.currentTimeMillis();
                io.reactivex.disposables.CompositeDisposable disposables = t.disposables;
                String roomId = message.roomId;
                LWSInvitation invitation = new LWSInvitation(t.fragmentData.getFlashcardSetId(), t.binding.toggle.isChecked(), roomId);
                AppRepository repository = t.viewModel2;
                long id = t.selectedFriend.id;
                // The request runs on the io scheduler and its result is delivered on the Android
                // main thread, where the success and error handlers touch the fragment.
                io.reactivex.Single single = ApiException.toSingle(repository.api.apiService.sendLWSInvitation(id, new DataObject<>(invitation)))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                LwsHostWaitConsumer onSuccess = new LwsHostWaitConsumer(t, client, message, currentTimeMillis);
                DispatchConsumer onError = new DispatchConsumer(t, 5);
                io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(onSuccess, onError);
                single.subscribe(observer);
                // Adding the observer to the fragment's disposables lets a pending request be
                // cancelled together with the fragment's other subscriptions.
                disposables.add(observer);
                return;
            }
            default:
                LWSInvitationNotification.handleError((LWSInvitationNotification) target, disposable, (io.reactivex.SingleEmitter) extra, (Throwable) o);
                return;
        }
    }
}
