/*
 * Callback that implements both the standard and the RxJava Consumer interfaces, so one object can
 * be handed to either API. The kind picks the branch and also fixes which fragment subclass the
 * held fragment must be. Kind 0 handles a lost room connection, 1 a failed room creation, 2 a
 * restart request and 3 opens current tournaments. Any other kind closes an invitation dialog with
 * its result.
 */
package app.flashcard.callbacks;

import androidx.fragment.app.Fragment;

import app.common.CoreUtils;
import app.common.Optional;
import events.EventBusPoster;
import app.ui.event.RequestBuilder;

import socket.queue.LWSRestartRequestQueueMessage;
import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.flashcard.partner.LWSHostWaitFragment;
import pl.obsalix.omnibus.container.flashcard.partner.LWSNewRoomCreateFragment;
import pl.obsalix.omnibus.container.flashcard.summary.LearnFlashcardSummaryFragment;
import pl.obsalix.omnibus.container.olympiad.tournament.OlympiadQuestionFragment;
import pl.obsalix.omnibus.model.socketio.learning.model.LWSProgress;

import ui.dialog.InvitationNotificationDialog;
import org.greenrobot.eventbus.EventBus;

public final class FragmentCallbackConsumer implements java.util.function.Consumer, io.reactivex.functions.Consumer {
    public final int kind;
    /**
     * Cast in accept to the subclass that kind expects, so a mismatched pair fails there with
     * ClassCastException.
     */
    public final Fragment fragment;

    public FragmentCallbackConsumer(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0: {
                LWSHostWaitFragment f = (LWSHostWaitFragment) fragment;
                EventBus.getDefault().post(new RequestBuilder(f.getString(R.string.lws_disconnect_error)));
                // The connection is disposed before the field is cleared, so its subscription is
                // not left running once the fragment drops its reference.
                CoreUtils.disposeQuietly(f.roomConnection);
                f.roomConnection = null;
                EventBusPoster.post(EventBus.getDefault());
                return;
            }
            case 1: {
                LWSNewRoomCreateFragment f = (LWSNewRoomCreateFragment) fragment;
                f.showError(f.requireContext().getString(R.string.lws_room_create_error), null);
                return;
            }
            case 2: {
                LearnFlashcardSummaryFragment f = (LearnFlashcardSummaryFragment) fragment;
                LWSRestartRequestQueueMessage message = (LWSRestartRequestQueueMessage) o;
                // Only the room owner answers a restart request; it restarts with progress built from
                // all flashcards and the requested repeat option.
                if (f.fragmentData.settings.isAmIOwnerLWSRoom()) {
                    LearnFlashcardSummaryFragment.FlashcardSummaryFragmentData data = f.fragmentData;
                    data.client.sendRestart(data.roomId,
                            new LWSProgress(data.settings.getFlashcardsAll(), message.repeatOnlyUnlearned));
                }
                return;
            }
            case 3: {
                // The held fragment and the argument are not used here; the call is static.
                OlympiadQuestionFragment.showCurrentTournaments();
                return;
            }
            default: {
                InvitationNotificationDialog f = (InvitationNotificationDialog) fragment;
                // The argument is an Optional; an empty one skips DialogResultConsumer, but the
                // subscription is still cleared and the dialog dismissed either way.
                Optional result = (Optional) o;
                result.ifPresent(new DialogResultConsumer(f, 2));
                f.acceptSubscription = null;
                f.dismiss();
                return;
            }
        }
    }
}
