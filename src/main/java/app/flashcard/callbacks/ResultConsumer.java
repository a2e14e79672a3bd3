/*
 * Consumer whose kind selects both the action and the target's type. Kind 0 asks a TrainingSocket
 * for its room, kind 1 closes an invitation dialog with its optional result, and any other kind
 * reports a network error from a Context.
 */
package app.flashcard.callbacks;

import android.content.Context;

import app.acks.AckAdapter;
import app.common.Optional;
import app.socket.ConnectHandler;
import app.socket.TrainingSocket;
import socket.training.TrainingClient;
import app.ui.event.RequestBuilder;

import pl.obsalix.omnibus.R;

import ui.dialog.InvitationNotificationDialog;
import org.greenrobot.eventbus.EventBus;
import timber.log.Timber;

public final class ResultConsumer implements java.util.function.Consumer {
    public final int kind;
    public final Object target;

    public ResultConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0: {
                TrainingSocket t = (TrainingSocket) target;
                TrainingClient connection = t.client;
                ConnectHandler handler = new ConnectHandler(t);
                // The argument is ignored; the training.room emit carries only an ack, and the
                // ConnectHandler wrapped in AckAdapter receives the server's reply.
                connection.socket.emit("training.room", new AckAdapter(handler));
                return;
            }
            case 1: {
                InvitationNotificationDialog t = (InvitationNotificationDialog) target;
                Optional result = (Optional) o;
                result.ifPresent(new DialogResultConsumer(t, 2));
                t.acceptSubscription = null;
                t.dismiss();
                return;
            }
            default: {
                Context t = (Context) target;
                // Only the throwable's message is logged; the user sees the fixed no-network
                // string, whatever the error was.
                Object[] args = {((Throwable) o).getMessage()};
                Timber.e("Network error %s", args);
                EventBus.getDefault().post(new RequestBuilder(t.getString(R.string.api_no_network_error)));
                return;
            }
        }
    }
}
